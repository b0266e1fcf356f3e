/*
 * Drives the menu scenes through the wallpaper engine, with touches given in design coordinates
 * and with preference edits. Menu elements are found by child index, and changes made on the
 * engine thread are awaited with await or host.sync. Sounds are checked by play counts, scene
 * swaps by object identity and labels by their text. The other test classes reuse await, text and
 * caption.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** The menus, touched through the wallpaper engine. The surfaces are 1.5 times the design size. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	final WallpaperHost host = new WallpaperHost();
	/**
	 * A singleton, so its sounds and textures are the ones the running service uses.
	 */
	final GameResources resources = GameResources.getInstance();

	@After
	public void stop() {
		host.stop();
	}

	/**
	 * Polls up to 160 times at 50 ms, about 8 seconds. It then checks the condition once more, so
	 * a condition that never holds fails the test instead of passing by timeout.
	 */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Child i of the menu: 1 the welcome label, 2 to 9 the number columns, 10 to 23 the buttons. */
	static b.a.c.f.b_2 text(int i) {
		return (b.a.c.f.b_2) SceneManager.getInstance().getMenuScene().getChildByIndex(i);
	}

	static String caption(int button) {
		// Buttons are children 10 to 23, so button 3 is child 13, and its caption is that sprite's
		// first child.
		b.a.c.a_2 sprite = (b.a.c.a_2) SceneManager.getInstance().getMenuScene().getChildByIndex(10 + button);
		return ((b.a.c.f.b_2) sprite.getChildByIndex(0)).getText().toString();
	}

	/** A release at the centre of a design-size area, on the surface. */
	void release(float x, float y, float width, float height) {
		// Maps the centre of the area to surface pixels. For example, (88, 324, 160, 36) has its
		// centre at (168, 342), which becomes (252, 513).
		host.touch(MotionEvent.ACTION_UP, (x + width / 2) * 1.5f, (y + height / 2) * 1.5f);
	}

	/**
	 * Each of the eight columns must hold exactly numbers lines. Each line, after the " •" marker
	 * is removed, must be a whole number from 0 up to but not including that column's bound;
	 * parseInt throws on anything else.
	 */
	static void assertColumns(int numbers, int[] bounds) {
		for (int column = 0; column < 8; column++) {
			String[] lines = text(2 + column).getText().toString().split("\n");
			assertEquals(numbers, lines.length);
			for (String line : lines) {
				int number = Integer.parseInt(line.replace(" •", ""));
				assertTrue(number >= 0 && number < bounds[column]);
			}
		}
	}

	@Test
	public void mainMenuShowsNumbersWelcomeAndCaptions() throws InterruptedException {
		// Written before start, so the menu finds both values when it first loads.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("userName", "KIRK").putString("appBtn3Txt", "WARP").commit();
		host.start(1920, 1200);
		// The last column shows "Loading" until the numbers are filled in.
		await(() -> !text(9).getText().toString().equals("Loading"));
		assertColumns(8, new int[] {999999, 999, 9999999, 954321, 9542, 95678, 99, 99945});
		String firstColumn = text(2).getText().toString();
		await(() -> text(1).getText().toString().equals("WELCOME KIRK"));
		// The label's placement is checked to within half a unit; portrait gives 785 instead.
		assertEquals(1275, text(1).getX() + text(1).q(), 0.5);
		// The numbers are redrawn over time, so the first column must change.
		await(() -> !text(2).getText().toString().equals(firstColumn));
		assertEquals("WARP", caption(3));
		assertTrue(caption(0).matches("\\d+"));
		// No wait here: the caption must already show the new text when commit returns.
		PreferenceManager.getDefaultSharedPreferences(resources.service).edit().putString("appBtn3Txt", "IMPULSE").commit();
		assertEquals("IMPULSE", caption(3));
	}

	@Test
	public void secondaryMenuShowsSevenNumbersAColumn() throws InterruptedException {
		host.start(1200, 1920);
		assertEquals(0.1f, resources.music.getVolume(), 0);
		await(() -> text(1).getText().length() > 0);
		await(() -> !text(9).getText().toString().equals("Loading"));
		// Portrait gives seven numbers a column, and columns 4 to 8 have other bounds than in
		// landscape.
		assertColumns(7, new int[] {999999, 999, 9999999, 999999, 9999, 99999, 789, 99999});
		assertEquals(785, text(1).getX() + text(1).q(), 0.5);
	}

	@Test
	public void captionButtonReleasePlaysClickSound() throws InterruptedException {
		host.start(1920, 1200);
		int plays = resources.buttonPressSound.getPlayCount();
		// A press at the centre of the caption button (168, 342) plays nothing; only the release
		// does.
		host.touch(MotionEvent.ACTION_DOWN, 168 * 1.5f, 342 * 1.5f);
		host.sync();
		assertEquals(plays, resources.buttonPressSound.getPlayCount());
		release(88, 324, 160, 36);
		host.sync();
		assertEquals(plays + 1, resources.buttonPressSound.getPlayCount());
	}

	@Test
	public void backButtonReleaseLoadsFreshTiltScene() throws InterruptedException {
		host.start(1920, 1200);
		// Set beforehand so the test can see the back button clear it.
		host.service.setReady(true);
		Object tilt = host.service.getEngine().getScene();
		int plays = resources.buttonPress2Sound.getPlayCount();
		release(1172, 392, 100, 60);
		host.sync();
		assertFalse((Boolean) ReflectionHelpers.getField(host.service, "ready"));
		assertTrue(host.service.getEngine().getScene() instanceof TiltScene);
		assertNotSame(tilt, host.service.getEngine().getScene());
		assertEquals(plays + 1, resources.buttonPress2Sound.getPlayCount());
	}

	@Test
	public void choiceButtonReleaseReloadsBothScenes() throws InterruptedException {
		host.start(1200, 1920);
		BaseScene menu = SceneManager.getInstance().getMenuScene();
		Object tilt = host.service.getEngine().getScene();
		// The choice button sits at (88, 844) on the portrait layout.
		release(88, 844, 160, 36);
		host.sync();
		assertTrue(SceneManager.getInstance().getMenuScene() instanceof SecondaryMenuScene);
		assertNotSame(menu, SceneManager.getInstance().getMenuScene());
		// The replaced menu is emptied and stopped, not just dropped.
		assertEquals(0, menu.getChildCount());
		assertFalse(ReflectionHelpers.<Boolean>getField(menu, "running"));
		assertTrue(host.service.getEngine().getScene() instanceof TiltScene);
		assertNotSame(tilt, host.service.getEngine().getScene());
	}

	@Test
	public void tiltButtonReleaseLoadsTiltSceneAndUnloadsTextures() throws InterruptedException {
		host.start(1200, 1920);
		host.service.setReady(true);
		Object tilt = host.service.getEngine().getScene();
		release(692, 392, 100, 60);
		host.sync();
		assertFalse((Boolean) ReflectionHelpers.getField(host.service, "ready"));
		assertNotSame(tilt, host.service.getEngine().getScene());
		assertTrue(host.service.getEngine().getScene() instanceof TiltScene);
		assertFalse(resources.uiRegion.getTexture().isLoadedToHardware());
	}

	@Test
	public void touchOutsideEveryAreaChangesNothing() throws InterruptedException {
		host.start(1920, 1200);
		BaseScene menu = SceneManager.getInstance().getMenuScene();
		Object tilt = host.service.getEngine().getScene();
		int clicks = resources.buttonPressSound.getPlayCount();
		int backs = resources.buttonPress2Sound.getPlayCount();
		release(600, 700, 0, 0);
		// This point is just below the back button, whose area ends at y = 392 + 60 = 452, so it
		// lands outside it.
		release(1172, 460, 0, 0);
		host.sync();
		assertSame(menu, SceneManager.getInstance().getMenuScene());
		assertSame(tilt, host.service.getEngine().getScene());
		assertEquals(clicks, resources.buttonPressSound.getPlayCount());
		assertEquals(backs, resources.buttonPress2Sound.getPlayCount());
	}
}
