package com.veldania.gotrek.lwp.free;

import android.opengl.GLES20;

/**
 * Tilt-driven particle scene; its sensor listener writes the angles and deltas that the ball
 * updaters read.
 */
public class TiltScene extends BaseScene {

	float yawAngle;
	float pitchAngle;

	float yawDelta;
	float pitchDelta;
	
	/**
	 * Only entries 0 for yaw and 1 for pitch are used.
	 */
	float[] previousAngles = new float[3];

	
	protected GameResources resources = GameResources.getInstance();
	
	@Override
	public void loadScene() {

		// black background
		q().a(0, 0, 0);


		// first ball
		final b.a.c.b.a.c fastBallOrigin = new b.a.c.b.a.c(-200, -150);
		// The ball emitter keeps its own origin object so its updater can move the emitter itself.
		final b.a.c.b.b_2 fastBall = new b.a.c.b.d(
				fastBallOrigin, 1, 1,
				1,
				resources.stars3Region, resources.vertexBufferObjectManager);

		
		// Additive blending with GL_ONE makes overlapping particles brighter.
		fastBall.a(new b.a.c.b.b.b_2(0));
		fastBall.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		fastBall.a(new b.a.c.b.c.f(0, 500000f, 0, 360000f));
		fastBall.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		fastBall.a(new FastBallUpdater(this, fastBallOrigin));
		b(fastBall);
		
		// secondary ellipse
		final b.a.c.b.a.c slowBallOrigin = new b.a.c.b.a.c(-200, -150);
		// slowBall gets no extra modifier and is added to the layer further down, unlike fastBall,
		// which was added at once.
		final b.a.c.b.b_2 slowBall = new b.a.c.b.d(
				slowBallOrigin, 1, 1,
				1,
				resources.starsRegion, resources.vertexBufferObjectManager);

		
		slowBall.a(new b.a.c.b.b.b_2(0));
		slowBall.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		slowBall.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		slowBall.a(new SlowBallUpdater(this, slowBallOrigin));


		// adding logo
		final b.a.c.e.b_2 logo = new b.a.c.e.b_2(
				142, 58,
				resources.logoRegion, resources.vertexBufferObjectManager);
		
		

		// slider particles
		final b.a.c.b.a.c sliderOrigin = new b.a.c.b.a.c(342, 258);
		// The slider emitter at 342, 258 spawns 50 to 100 particles a second, up to 300 at once,
		// where each of the other emitters keeps a single particle.
		final b.a.c.b.b_2 sliderParticles = new b.a.c.b.d(
				sliderOrigin, 50, 100,
				300,
				resources.particleRegion, resources.vertexBufferObjectManager);

		
		sliderParticles.a(new b.a.c.b.b.b_2(0));
		sliderParticles.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		sliderParticles.a(new b.a.c.b.b.a_2(-41, 40, -40, 40));
		sliderParticles.a(new b.a.c.b.c.d(5f, 20f));
		sliderParticles.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		sliderParticles.a(new b.a.c.b.c.g(0, 8f, 0.2f, 1f));
		

		// dot particles
		final b.a.c.b.a.c dot1Origin = new b.a.c.b.a.c(285, 201);
		final b.a.c.b.b_2 dot1 = new b.a.c.b.d(
				dot1Origin, 1, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		// The dot emitters have no blend function set, so they use the default blending.
		dot1.a(new b.a.c.b.c.d(5f, 10f));
		dot1.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		final b.a.c.b.a.c dot2Origin = new b.a.c.b.a.c(348, 163);
		final b.a.c.b.b_2 dot2 = new b.a.c.b.d(
				dot2Origin, 0.4f, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		dot2.a(new b.a.c.b.c.d(6f, 15f));
		dot2.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		final b.a.c.b.a.c dot3Origin = new b.a.c.b.a.c(362, 230);
		final b.a.c.b.b_2 dot3 = new b.a.c.b.d(
				dot3Origin, 0.6f, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		dot3.a(new b.a.c.b.c.d(8f, 20));
		dot3.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		// add to layer
		b(slowBall);
		// The order of these calls sets the draw order: logo over the slider, and the dots over
		// the logo.
		b(sliderParticles);
		b(logo);
		b(dot1);
		b(dot2);
		b(dot3);

		// The listener is registered last, once all the emitters its deltas affect have been
		// created.
		a(new TiltSensorListener(this));
		
	}

	@Override
	public void unloadScene() {
		// Removes the scene itself as an update handler, not the TiltSensorListener added in
		// loadScene.
		b((b.a.b.b.d) this);

		// child entities seem to be taken care of
		j();
		System.gc();
		
	}

	@Override
	public void onPauseScene() {
	}

	@Override
	public void onResumeScene() {
	}
	


}
