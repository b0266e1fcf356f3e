/*
 * Opens PrefActivity while the wallpaper runs and checks preference summaries, the screens each
 * preference sits in, and what each listener changes in the running service and menu. Values are
 * changed through change, which calls the preference's listener the way a user's pick does.
 * Launcher apps are registered before start so that the app lists have entries.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The settings, opened from the running wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	final WallpaperHost host = new WallpaperHost();
	/**
	 * Set in each test before change is called.
	 */
	PrefActivity activity;

	@After
	public void stop() {
		host.stop();
	}

	/** What the preference does when the user picks a value: asks its listener, then keeps the value. */
	boolean change(String key, Object value) {
		Preference preference = activity.findPreference(key);
		// The value is stored only when the listener accepts it, so a refused value leaves the
		// preference as it was.
		boolean accepted = ReflectionHelpers.callInstanceMethod(preference, "callChangeListener", ClassParameter.from(Object.class, value));
		if (accepted && preference instanceof EditTextPreference) {
			((EditTextPreference) preference).setText((String) value);
		} else if (accepted && preference instanceof ListPreference) {
			((ListPreference) preference).setValue((String) value);
		} else if (accepted) {
			((CheckBoxPreference) preference).setChecked((Boolean) value);
		}
		return accepted;
	}

	static void addLauncherApp(String packageName, String label) {
		ResolveInfo app = new ResolveInfo();
		app.nonLocalizedLabel = label;
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = packageName;
		app.activityInfo.name = packageName + ".Main";
		app.activityInfo.applicationInfo = new ApplicationInfo();
		app.activityInfo.applicationInfo.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
	}

	@Test
	public void settingsShowAndChangeTheRunningWallpaper() throws InterruptedException {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userName", "KIRK").commit();
		addLauncherApp("org.example.zeta", "Zeta");
		// Added after Zeta, yet listed first below: the entries come out ordered by label.
		addLauncherApp("org.example.alpha", "Alpha");
		host.start(1920, 1200);
		activity = Robolectric.buildActivity(PrefActivity.class).setup().get();
		assertEquals("KIRK", activity.findPreference("userName").getSummary());
		// buttonScreens is indexed by button number.
		assertEquals(activity.buttonScreens[13], activity.findPreference("appBtn13").getParent());
		assertEquals("Logo Button settings", activity.findPreference("logobutton").getParent().getTitle());

		assertTrue(change("userName", "SPOCK"));
		assertEquals("SPOCK", activity.findPreference("userName").getSummary());
		// Awaited, because the welcome label is updated on the engine thread.
		MenuTest.await(() -> MenuTest.text(1).getText().toString().equals("WELCOME SPOCK"));

		assertTrue(change("appBtn3Txt", "WARP"));
		assertEquals("WARP", activity.findPreference("appBtn3Txt").getSummary());
		// The button's screen takes the caption as its summary as well.
		assertEquals("WARP", activity.buttonScreens[3].getSummary());
		assertEquals("WARP", MenuTest.caption(3));

		ListPreference app = (ListPreference) activity.findPreference("appBtn5");
		assertArrayEquals(new CharSequence[] {"Alpha", "Zeta"}, app.getEntries());
		// Entry value 0 belongs to Alpha, and the summary shows it as package/class.
		assertTrue(change("appBtn5", app.getEntryValues()[0].toString()));
		assertEquals("org.example.alpha/org.example.alpha.Main", app.getSummary());
		// The logo button uses the same app list, so entry 1 is Zeta.
		assertTrue(change("logobutton", app.getEntryValues()[1].toString()));
		assertEquals("org.example.zeta/org.example.zeta.Main", activity.findPreference("logobutton").getSummary());

		assertTrue(change("invert_axis", true));
		// The service starts unflipped, so one accepted change turns the flip on.
		assertTrue(host.service.flipped);
		assertTrue(change("24H", true));
	}

	@Test
	public void listenerRules() {
		host.start(1920, 1200);
		activity = Robolectric.buildActivity(PrefActivity.class).setup().get();
		Preference clock = activity.findPreference("24H");
		// the default listener and the 24-hour one accept any change and leave the summary
		assertTrue(activity.changeListener.onPreferenceChange(clock, "anything"));
		assertTrue(change("24H", false));
		assertEquals("Set the clock to 24 Hour or AM/PM mode", clock.getSummary());
		// the invert-axis listener toggles, whatever the new value
		assertTrue(change("invert_axis", true));
		assertTrue(change("invert_axis", true));
		// The same value twice flips the setting back, because each accepted change toggles it.
		assertFalse(host.service.flipped);
	}
}
