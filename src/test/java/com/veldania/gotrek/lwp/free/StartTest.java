/*
 * Starts the wallpaper on a 1920x1200 and a 1200x1920 surface and checks the state right after
 * start: the orientation mode, a 1280 by 800 size that is swapped in portrait, the loaded
 * resources, the menu and the background scene. Both starts are 1.5 times that size on each side.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper starts as the host creates it, in landscape and in portrait. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	final WallpaperHost host = new WallpaperHost();

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void landscapeStartsMainMenuOverTiltScene() throws InterruptedException {
		host.start(1920, 1200);
		GameResources resources = GameResources.getInstance();
		// Landscape is mode 0 and portrait is mode 1.
		assertEquals(0, host.service.orientationMode);
		assertEquals(1280, host.service.getEngine().a().getWidth(), 0);
		assertEquals(800, host.service.getEngine().a().getHeight(), 0);
		assertTrue(host.service.getEngine() instanceof WallpaperScene);
		// The resources hold the same engine object the service returns.
		assertSame(resources.engine, host.service.getEngine());
		assertEquals(1280, resources.uiRegion.n(), 0);
		assertEquals(800, resources.uiRegion.m(), 0);
		assertTrue(resources.stars3Region.getTexture().isLoadedToHardware());
		assertNotNull(resources.colorFonts[7]);
		assertNotNull(resources.startupSound);
		assertTrue(SceneManager.getInstance().getMenuScene() instanceof MainMenuScene);
		TiltScene tilt = (TiltScene) host.service.getEngine().getScene();
		// the engine runs by itself: the ball emitters spawn their particles within a second or two
		b.a.c.a_2 fastBall = (b.a.c.a_2) tilt.getChildByIndex(0);
		// Waits up to 100 × 50 ms for the first emitter to spawn, without driving the engine.
		for (int i = 0; i < 100 && fastBall.getChildCount() == 0; i++) {
			Thread.sleep(50);
		}
		// Exactly one particle, not merely at least one.
		assertEquals(1, fastBall.getChildCount());
	}

	@Test
	public void portraitStartsSecondaryMenu() {
		host.start(1200, 1920);
		assertEquals(1, host.service.orientationMode);
		assertEquals(800, host.service.getEngine().a().getWidth(), 0);
		assertEquals(1280, host.service.getEngine().a().getHeight(), 0);
		assertTrue(SceneManager.getInstance().getMenuScene() instanceof SecondaryMenuScene);
		assertTrue(host.service.getEngine().getScene() instanceof TiltScene);
	}
}
