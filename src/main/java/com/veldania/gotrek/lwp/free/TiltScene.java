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
		final b.a.c.b.a.c origin1 = new b.a.c.b.a.c(-200, -150);
		// The ball emitter keeps its own origin object so its updater can move the emitter itself.
		final b.a.c.b.b_2 rect1 = new b.a.c.b.d(
				origin1, 1, 1,
				1,
				resources.stars3Region, resources.vertexBufferObjectManager);

		
		// Additive blending with GL_ONE makes overlapping particles brighter.
		rect1.a(new b.a.c.b.b.b_2(0));
		rect1.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		rect1.a(new b.a.c.b.c.f(0, 500000f, 0, 360000f));
		rect1.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		rect1.a(new FastBallUpdater(this, origin1));
		b(rect1);
		
		// secondary ellipse
		final b.a.c.b.a.c origin2 = new b.a.c.b.a.c(-200, -150);
		// rect2 gets no extra modifier and is added to the layer further down, unlike rect1, which
		// was added at once.
		final b.a.c.b.b_2 rect2 = new b.a.c.b.d(
				origin2, 1, 1,
				1,
				resources.starsRegion, resources.vertexBufferObjectManager);

		
		rect2.a(new b.a.c.b.b.b_2(0));
		rect2.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		rect2.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		rect2.a(new SlowBallUpdater(this, origin2));


		// adding logo
		final b.a.c.e.b_2 logo = new b.a.c.e.b_2(
				142, 58,
				resources.logoRegion, resources.vertexBufferObjectManager);
		
		

		// slider particles
		final b.a.c.b.a.c origin3 = new b.a.c.b.a.c(342, 258);
		// The slider emitter spreads from a 50 by 100 area around 342, 258, with a higher third
		// argument than the single-particle emitters.
		final b.a.c.b.b_2 rect3 = new b.a.c.b.d(
				origin3, 50, 100,
				300,
				resources.particleRegion, resources.vertexBufferObjectManager);

		
		rect3.a(new b.a.c.b.b.b_2(0));
		rect3.a(new b.a.c.b.b.e(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		rect3.a(new b.a.c.b.b.a_2(-41, 40, -40, 40));
		rect3.a(new b.a.c.b.c.d(5f, 20f));
		rect3.a(new b.a.c.b.c.a_2(2f, 6.5f, 0.01f, 1f));
		rect3.a(new b.a.c.b.c.g(0, 8f, 0.2f, 1f));
		

		// dot particles
		final b.a.c.b.a.c origin4 = new b.a.c.b.a.c(285, 201);
		final b.a.c.b.b_2 circle2 = new b.a.c.b.d(
				origin4, 1, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		// The dot emitters have no blend function set, so they use the default blending.
		circle2.a(new b.a.c.b.c.d(5f, 10f));
		circle2.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		final b.a.c.b.a.c origin5 = new b.a.c.b.a.c(348, 163);
		final b.a.c.b.b_2 circle3 = new b.a.c.b.d(
				origin5, 0.4f, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		circle3.a(new b.a.c.b.c.d(6f, 15f));
		circle3.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		final b.a.c.b.a.c origin6 = new b.a.c.b.a.c(362, 230);
		final b.a.c.b.b_2 circle4 = new b.a.c.b.d(
				origin6, 0.6f, 1,
				1,
				resources.starLogoStarRegion, resources.vertexBufferObjectManager);

		circle4.a(new b.a.c.b.c.d(8f, 20));
		circle4.a(new b.a.c.b.c.g(0, 0.3f, 0.2f, 1f));

		// add to layer
		b(rect2);
		// The order of these calls sets the draw order: logo over the slider, and the dots over
		// the logo.
		b(rect3);
		b(logo);
		b(circle2);
		b(circle3);
		b(circle4);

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
