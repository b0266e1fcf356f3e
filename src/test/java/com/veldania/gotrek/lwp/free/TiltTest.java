/*
 * Checks how gravity turns into angle changes on the TiltScene, and how the fast and slow ball
 * updaters move sprites by those changes. Some tests feed readings through the running engine and
 * wait with sync. Others hide the wallpaper so the engine stops, then set the scene's fields and
 * call TiltSensorListener, FastBallUpdater or SlowBallUpdater directly.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tilt, and the rules of TiltSensorListener, FastBallUpdater and SlowBallUpdater. */
@RunWith(RobolectricTestRunner.class)
public class TiltTest {
	final WallpaperHost host = new WallpaperHost();
	TiltScene scene;

	@Before
	public void start() {
		host.start(1920, 1200);
		scene = (TiltScene) host.service.getEngine().getScene();
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void ballsFollowTheGravityReadings() throws InterruptedException {
		b.a.c.a_2 fastBalls = (b.a.c.a_2) scene.getChildByIndex(0);
		b.a.c.a_2 slowBalls = (b.a.c.a_2) scene.getChildByIndex(1);
		MenuTest.await(() -> fastBalls.getChildCount() == 1 && slowBalls.getChildCount() == 1);
		b.a.c.a_2 fast = (b.a.c.a_2) fastBalls.getChildByIndex(0);
		b.a.c.a_2 slow = (b.a.c.a_2) slowBalls.getChildByIndex(0);
		// A level reading sets the starting angles before the tilt.
		host.sense(Sensor.TYPE_GRAVITY, 0, 0, 9.81f);
		host.sync();
		host.sync();
		assertTrue(fast.h() > 0);
		host.sense(Sensor.TYPE_GRAVITY, 3, 0, 9.34f);
		host.sync();
		host.sync();
		// atan2(3, 9.34) is 17.8 degrees of yaw, measured from the level reading.
		assertEquals(17.8, scene.yawAngle, 0.1);
		// a change of 17.8 degrees moves each ball right by at least that much, the slow one less
		assertTrue(fast.getX() > -186);
		assertTrue(slow.getX() > -195 && slow.getX() < fast.getX());
	}

	/**
	 * Packs the flip flag (non-zero means flipped) with the previous yaw and pitch. It writes
	 * gravity straight into the service and runs one listener step of 0.016 s.
	 */
	void tilt(float[] flippedAndPrevious, float gx, float gy, float gz) {
		host.service.flipped = flippedAndPrevious[0] != 0;
		scene.previousAngles[0] = flippedAndPrevious[1];
		scene.previousAngles[1] = flippedAndPrevious[2];
		host.service.gravity[0] = gx;
		host.service.gravity[1] = gy;
		host.service.gravity[2] = gz;
		new TiltSensorListener(scene).a(0.016f);
	}

	@Test
	public void anglesAndTheirChange() throws InterruptedException {
		// Stopping the engine keeps its own updates from overwriting the fields the test sets.
		host.wallpaper.onVisibilityChanged(false);
		Thread.sleep(100);
		tilt(new float[] {0, 0, 0}, 1, 0.5f, 1);
		// Yaw atan2(1, 1) = 45. Pitch is asin(0.5 / 1.5) = 19.47, where 1.5 is the length of (1,
		// 0.5, 1).
		assertEquals(45, scene.yawDelta, 0.01);
		assertEquals(19.47, scene.pitchDelta, 0.01);
		// flipped: the changes are swapped
		tilt(new float[] {1, 0, 0}, 1, 0.5f, 1);
		assertEquals(19.47, scene.yawDelta, 0.01);
		assertEquals(45, scene.pitchDelta, 0.01);
		// upright: no yaw change
		tilt(new float[] {0, 0, 0}, 0.1f, 1, 0.1f);
		assertEquals(0, scene.yawDelta, 0);
		// asin(1 / 1.00995) is 81.95 degrees.
		assertEquals(81.95, scene.pitchDelta, 0.01);
		// a jump past 170 degrees is a wrap, and counts as none; the raw angles are still kept
		tilt(new float[] {0, -179, -85}, 0.02f, 0.7f, -1);
		assertEquals(0, scene.yawDelta, 0);
		tilt(new float[] {0, 0, -85}, 0.01f, 1, 0.01f);
		// Pitch near 89.2 against -85 is a jump of about 174.2, which is over 170 and so counts as
		// zero.
		assertEquals(0, scene.pitchDelta, 0);
		assertEquals(89.2, scene.previousAngles[1], 0.1);
	}

	@Test
	public void ballsMoveWithinTheirWindowOrDriftBack() {
		GameResources resources = GameResources.getInstance();
		b.a.c.b.a.c origin = new b.a.c.b.a.c(-200, -150);
		b.a.c.e.b_2 sprite = new b.a.c.e.b_2(-200, -150, resources.stars3Region, resources.vertexBufferObjectManager);
		b.a.c.b.a_2<b.a.c.e.b_2> ball = new b.a.c.b.a_2<>(sprite);
		host.wallpaper.onVisibilityChanged(false);
		scene.pitchDelta = 0;
		// With a yaw change of 2, the fast ball moves 4 to the right (-200 to -196) and the
		// origin's a() goes from -200 to -188; the slow ball then moves 3.2 more.
		scene.yawDelta = 2;
		sprite.setRotation(0.1f);
		new FastBallUpdater(scene, origin).b(ball);
		assertEquals(-196, sprite.getX(), 0.001);
		assertEquals(-188, origin.a(), 0.001);
		new SlowBallUpdater(scene, origin).b(ball);
		assertEquals(-192.8, sprite.getX(), 0.001);
		scene.yawDelta = 1000;
		new FastBallUpdater(scene, origin).b(ball);
		// A huge change stops x at -100, the window's edge.
		assertEquals(-100, sprite.getX(), 0);
		scene.yawDelta = 0;
		scene.pitchDelta = 1000;
		new FastBallUpdater(scene, origin).b(ball);
		// A huge pitch change stops y at -250.
		assertEquals(-250, sprite.getY(), 0);
		// a change of 0.8 or less: back towards (-200, -150) by 0.1
		scene.pitchDelta = 0.5f;
		new SlowBallUpdater(scene, origin).b(ball);
		// Yaw 0 and pitch 0.5 are both within 0.8, so the ball drifts back by 0.1: x from -100 to
		// -100.1 and y from -250 to -249.9.
		assertEquals(-100.1, sprite.getX(), 0.001);
		assertEquals(-249.9, sprite.getY(), 0.001);
		// a change below -0.8 moves them the other way
		scene.pitchDelta = 0;
		scene.yawDelta = -2;
		new FastBallUpdater(scene, origin).b(ball);
		// A negative change moves the fast ball 4 to the left: -100.1 to -104.1.
		assertEquals(-104.1, sprite.getX(), 0.001);
		scene.yawDelta = 0;
		scene.pitchDelta = -2;
		new SlowBallUpdater(scene, origin).b(ball);
		// A pitch change of -2 moves the slow ball 3.2 downward in value, from -249.9 to -246.7.
		assertEquals(-246.7, sprite.getY(), 0.001);
	}
}
