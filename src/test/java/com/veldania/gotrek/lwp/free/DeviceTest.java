/*
 * Checks how the wallpaper service handles the device: sensor readings, orientation changes,
 * visibility, and the order in which the scene and its overlay are drawn. Each test starts a
 * WallpaperHost on a landscape or portrait surface, and the @After method stops it. Private fields
 * are read with ReflectionHelpers. Results that the engine produces on its own thread are awaited
 * with MenuTest.await or host.sync before they are checked.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.hardware.Sensor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Sensors, orientation changes, pause and resume, drawing. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	final WallpaperHost host = new WallpaperHost();

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void everyReadingIsFilteredAndGravityIsCopied() {
		host.start(1920, 1200);
		// The field holds an array, so this reference sees every later reading the service writes
		// into it.
		float[] filtered = ReflectionHelpers.getField(host.service, "filteredValues");
		host.sense(Sensor.TYPE_MAGNETIC_FIELD, 10, 20, 30);
		// Each reading, from either sensor, is blended in at a weight of 0.1 against the old
		// value: 0.9 × 0 + 0.1 × 10 = 1, and likewise for 2 and 3.
		assertArrayEquals(new float[] {1, 2, 3}, filtered, 1e-5f);
		// A magnetic reading leaves gravity untouched; only a gravity reading is copied.
		assertArrayEquals(new float[] {0, 0, 0}, host.service.gravity, 0);
		host.sense(Sensor.TYPE_GRAVITY, 0, 5, 9);
		// The same filter on (0, 5, 9): 0.9 × 1 + 0.5 = 2.3 … rather, 0.9 × 1 + 0 = 0.9, 0.9 × 2 +
		// 0.5 = 2.3 and 0.9 × 3 + 0.9 = 3.6.
		assertArrayEquals(new float[] {0.9f, 2.3f, 3.6f}, filtered, 1e-5f);
		assertArrayEquals(new float[] {0, 5, 9}, host.service.gravity, 0);
	}

	/**
	 * Turns the device and checks that the scale and flip change at once, within
	 * onConfigurationChanged, while the menu swap is only awaited. For example, a 1920x1200 start
	 * turned to portrait gives scaleX 1920 / 1200 = 1.6 and scaleY 1200 / 1920 = 0.625.
	 */
	void turn(int orientation, float scaleX, float scaleY, boolean flipped, Class<?> menu) throws InterruptedException {
		BaseScene before = SceneManager.getInstance().getMenuScene();
		// Copying the current configuration means only the orientation differs from it.
		Configuration configuration = new Configuration(host.service.getResources().getConfiguration());
		configuration.orientation = orientation;
		host.service.onConfigurationChanged(configuration);
		assertEquals(scaleX, host.service.scaleX, 0);
		assertEquals(scaleY, host.service.scaleY, 0);
		assertEquals(flipped, host.service.flipped);
		// The menu must be a new object, not just one of the right class, so a reused menu scene
		// fails here.
		MenuTest.await(() -> SceneManager.getInstance().getMenuScene() != before
				&& menu.isInstance(SceneManager.getInstance().getMenuScene()));
	}

	@Test
	public void turningSwapsTheMenuAndScales() throws InterruptedException {
		host.start(1920, 1200);
		BaseScene background = SceneManager.getInstance().getCurrentScene();
		turn(Configuration.ORIENTATION_PORTRAIT, 1.6f, 0.625f, true, SecondaryMenuScene.class);
		// the background is loaded again, at the new scale
		MenuTest.await(() -> host.service.getEngine().getScene() instanceof TiltScene && host.service.getEngine().getScene() != background);
		assertEquals(1.6f, host.service.getEngine().getScene().getScaleX(), 0);
		// Back in the start orientation, the scale returns to 1 and the flip is cleared.
		turn(Configuration.ORIENTATION_LANDSCAPE, 1, 1, false, MainMenuScene.class);
		host.stop();
		// Starting in portrait makes landscape the turned orientation, so the two ratios swap
		// places.
		host.start(1200, 1920);
		turn(Configuration.ORIENTATION_LANDSCAPE, 0.625f, 1.6f, true, MainMenuScene.class);
		turn(Configuration.ORIENTATION_PORTRAIT, 1, 1, false, SecondaryMenuScene.class);
	}

	@Test
	public void menusAreSwappedOnTheEngineThreadOnly() throws InterruptedException {
		host.start(1920, 1200);
		BaseScene menu = SceneManager.getInstance().getMenuScene();
		host.wallpaper.onVisibilityChanged(false);
		// Gives the engine time to stop before the configuration changes.
		Thread.sleep(100);
		Configuration configuration = new Configuration(host.service.getResources().getConfiguration());
		configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
		host.service.onConfigurationChanged(configuration);
		// Long enough that a swap made off the engine thread would already show.
		Thread.sleep(500);
		// hidden, the engine does not run, and nothing touches the scenes it draws
		assertSame(menu, SceneManager.getInstance().getMenuScene());
		host.wallpaper.onVisibilityChanged(true);
		MenuTest.await(() -> SceneManager.getInstance().getMenuScene() instanceof SecondaryMenuScene);
	}

	@Test
	public void pauseUnregistersAndResumeRegistersTheSensors() {
		host.start(1920, 1200);
		Sensor gravity = host.sensors.getDefaultSensor(Sensor.TYPE_GRAVITY);
		Sensor magnetic = host.sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		host.wallpaper.onVisibilityChanged(false);
		assertFalse(host.service.running);
		assertFalse(shadowOf(host.sensors).hasListener(host.service));
		host.wallpaper.onVisibilityChanged(true);
		assertTrue(host.service.running);
		assertTrue(shadowOf(host.sensors).hasListener(host.service, gravity));
		assertTrue(shadowOf(host.sensors).hasListener(host.service, magnetic));
		// Destroying the service also unregisters the listener, even while it is visible.
		host.service.onDestroy();
		assertFalse(shadowOf(host.sensors).hasListener(host.service));
	}

	/**
	 * Counts the calls the engine makes to a on it. The counter is volatile because it is written
	 * on another thread than the test reads it from.
	 */
	static class CountedScene extends b.a.c.c.e {
		volatile int draws;

		@Override
		public void a(org.andengine.opengl.util.d pGLState, b.a.b.a.a_2 pCamera) {
			draws++;
		}
	}

	/**
	 * Two syncs let at least one full update pass run after start before the viewport fields are
	 * read. The overlay is 1026 by 774 in both orientations; only its position changes.
	 */
	void assertOverlayViewport(int x, int y) throws InterruptedException {
		host.sync();
		host.sync();
		WallpaperScene engine = (WallpaperScene) host.service.getEngine();
		assertEquals(1026, engine.overlayWidth, 0);
		assertEquals(774f, ReflectionHelpers.getField(engine, "overlayHeight"), 0);
		assertEquals((float) x, ReflectionHelpers.getField(engine, "overlayX"), 0);
		assertEquals((float) y, ReflectionHelpers.getField(engine, "overlayY"), 0);
	}

	@Test
	public void drawsTheSceneThenTheOverlayInItsViewport() throws InterruptedException {
		host.start(1920, 1200);
		assertOverlayViewport(726, 54);
		WallpaperScene engine = (WallpaperScene) host.service.getEngine();
		CountedScene main = new CountedScene();
		CountedScene overlay = new CountedScene();
		// The overlay is set before the scene is shown, so every frame that draws the scene also
		// draws the overlay.
		engine.setOverlayScene(overlay);
		engine.showScene(main);
		host.sync();
		host.sync();
		host.sync();
		// Three syncs give at least two frames. The counts may differ by one, because the test can
		// read them between the two draws of a frame.
		assertTrue(main.draws >= 2);
		assertEquals(main.draws, overlay.draws, 1);
		host.stop();
		host.start(1200, 1920);
		assertOverlayViewport(6, 774);
	}
}
