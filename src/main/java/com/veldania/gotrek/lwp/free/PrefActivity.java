/*
 * Builds the whole settings hierarchy in code when the activity is created. The root holds a
 * username field and invert-axis and 24-hour checkboxes, then a category with a screen of fourteen
 * per-button screens, each pairing a text field with an app picker, and a logo-button screen with
 * one more picker. Every picker shares one list of launcher activities sorted by display name,
 * whose stored values are flattened ComponentName strings. Keys follow appBtnN and appBtnNTxt for
 * N from 0 to 13, and each summary is filled from the stored value or a fallback. Change handling
 * is delegated to separate listener classes built with this activity.
 */
package com.veldania.gotrek.lwp.free;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.util.Collections;
import java.util.List;

public class PrefActivity extends PreferenceActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	protected SharedPreferences preferences;
	/**
	 * Parallel to entryLabels: index i of each describes the same launcher activity.
	 */
	private CharSequence[] entryValues;
	private CharSequence[] entryLabels;
	/**
	 * Used only as the loop counter for the app pickers, so it ends at 14 after a build.
	 */
	private int buttonIndex = 0;
	/**
	 * Its length, 14, sets how many text fields, app pickers and button screens are built.
	 */
	PreferenceScreen[] buttonScreens = new PreferenceScreen[14];


	protected GameResources resources = GameResources.getInstance();
	Preference.OnPreferenceChangeListener changeListener = new DefaultChangeListener(this);

	private PreferenceScreen buildPreferenceScreen() {


		// Read here so every summary below can show the stored value.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);


		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);

		PreferenceCategory cat_lwp = new PreferenceCategory(this);
		cat_lwp.setTitle("GoTrek LiveWallpaper Settings");
		root.addPreference(cat_lwp);


		EditTextPreference userName = new EditTextPreference(this);
		userName.setOnPreferenceChangeListener(new SummaryListener(this));
		userName.setDialogTitle("16 chars or less, use UPPER CASE");
		userName.setKey("userName");
		userName.setTitle("Set Your username here");
		// Shows the saved name, or the placeholder when none is stored.
		userName.setSummary(preferences.getString("userName", "Set your UserName here"));
		cat_lwp.addPreference(userName);


		CheckBoxPreference rollCheck = new CheckBoxPreference(this);
		// Stored as a boolean under invert_axis.
		rollCheck.setKey("invert_axis");
		rollCheck.setTitle("Invert roll axis");
		rollCheck.setSummary("Invert the axis for parallax effect");
		rollCheck.setOnPreferenceChangeListener(new TiltToggleListener(this));
		cat_lwp.addPreference(rollCheck);



		CheckBoxPreference hours24Check = new CheckBoxPreference(this);
		hours24Check.setKey("24H");
		hours24Check.setTitle("Use 24 Hour clock");
		hours24Check.setSummary("Set the clock to 24 Hour or AM/PM mode");
		hours24Check.setOnPreferenceChangeListener(new NoOpPreferenceListener(this));
		cat_lwp.addPreference(hours24Check);


		// One per button screen, as buttonApps below, over the same appBtn index range 0 to 13.
		EditTextPreference textSet[] = new EditTextPreference[buttonScreens.length];

		for (int i =0;i<textSet.length; i++){
			textSet[i] = new EditTextPreference(this);
			textSet[i].setDialogTitle("App description, 8 chars or less");
			textSet[i].setKey("appBtn" + i + "Txt");
			textSet[i].setTitle("Set Button text");
			// Shows the stored button text, or the fallback when the key is absent.
			String summary = preferences.getString("appBtn" + i + "Txt", "Set button text");
			textSet[i].setSummary(summary);
			// Each listener is given its button index i.
			textSet[i].setOnPreferenceChangeListener(new LinkedSummaryListener(this, i));
		}


		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// Query the system for available Activitys
		PackageManager pm = getPackageManager();
		// With no launcher activities, both arrays below are empty and every picker opens with no
		// entries.
		List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
		// Sorted in place before the arrays are filled, so labels and values share alphabetical
		// order.
		Collections.sort(activities, new ResolveInfo.DisplayNameComparator(pm));


		entryLabels = new CharSequence[activities.size()];
		entryValues = new CharSequence[activities.size()];
		int i = 0;

		for (ResolveInfo app : activities) {
			ActivityInfo activity = app.activityInfo;
			ComponentName name = new ComponentName(activity.packageName, activity.name);
			// Stored as the package/class form, so the saved value names one activity exactly.
			String flatName = name.flattenToString();

			entryLabels[i] = app.loadLabel(pm);
			entryValues[i] = flatName;

			i++;
		}


		// create preference objects for buttons and set to dialog populated
		// from apps list
		ListPreference buttonApps[] = new ListPreference[buttonScreens.length];

		// Runs over the same 0 to 13 range as textSet, so index i of both arrays belongs to button
		// i.
		for (buttonIndex = 0; buttonIndex < buttonApps.length; buttonIndex++) {


			buttonApps[buttonIndex] = new ListPreference(this);
			buttonApps[buttonIndex].setEntries(entryLabels);
			buttonApps[buttonIndex].setEntryValues(entryValues);
			buttonApps[buttonIndex].setDialogTitle("Select App to bind to this button");
			buttonApps[buttonIndex].setKey("appBtn" + buttonIndex);
			buttonApps[buttonIndex].setTitle("Select app for button " + buttonIndex);
			// The summary shows the stored flattened component name, not the app label.
			String summary = preferences.getString("appBtn" + buttonIndex, "Select app for button");
			buttonApps[buttonIndex].setSummary(summary);
			buttonApps[buttonIndex].setOnPreferenceChangeListener(new ValueSummaryListener(this));

		}


		// create the category to contain the app button methods

		PreferenceCategory cat_subDirs = new PreferenceCategory(this);
		cat_subDirs.setTitle("App button settings");

		PreferenceScreen next_screen_pref = getPreferenceManager().createPreferenceScreen(this);
		next_screen_pref.setKey("screen_preference");
		next_screen_pref.setTitle("App Buttons settings");
		next_screen_pref.setSummary("Bind Apps to your buttons");

		for (int i2 =0;i2<buttonScreens.length; i2++) {
			buttonScreens[i2] = getPreferenceManager().createPreferenceScreen(this);
			buttonScreens[i2].setKey("screen_preference");
			buttonScreens[i2].setTitle("App Button "+ i2);
			// The screen shows the button's text once one is set, otherwise a numbered fallback.
			String summary = preferences.getString("appBtn" + i2 + "Txt", "Options for button " + i2);
			buttonScreens[i2].setSummary(summary);

		}

		Preference.OnPreferenceChangeListener logoListener = new LogoButtonListener(this);

		PreferenceScreen logoButtonScreen = getPreferenceManager().createPreferenceScreen(this);
		logoButtonScreen.setTitle("Logo Button settings");
		logoButtonScreen.setSummary("Bind App to logo button");

		ListPreference buttonLogo;
		buttonLogo = new ListPreference(this);
		buttonLogo.setEntries(entryLabels);
		buttonLogo.setEntryValues(entryValues);
		buttonLogo.setDialogTitle("Select App to bind to Logo button");
		buttonLogo.setKey("logobutton");
		buttonLogo.setTitle("Select App to bind to Logo button");
		String summary = preferences.getString("logobutton", "Select app for logo button");
		buttonLogo.setSummary(summary);
		// Its listener is built above from this activity.
		buttonLogo.setOnPreferenceChangeListener(logoListener);



		CheckBoxPreference settingsCheck = new CheckBoxPreference(this);
		settingsCheck.setKey("next_screen_toggle_preference");
		settingsCheck.setTitle("title checkbox");
		settingsCheck.setSummary("chbx summary");


		// A category must be in the hierarchy before anything is added to it.
		root.addPreference(cat_subDirs);
		cat_subDirs.addPreference(next_screen_pref);
		cat_subDirs.addPreference(logoButtonScreen);
		// textSet and buttonApps are both sized from buttonScreens, so each index pairs with one
		// screen.
		for (int i3 = 0; i3 < buttonScreens.length; i3++) {
			next_screen_pref.addPreference(buttonScreens[i3]);
			buttonScreens[i3].addPreference(textSet[i3]);
			buttonScreens[i3].addPreference(buttonApps[i3]);
		}
		next_screen_pref.addPreference(settingsCheck);
		logoButtonScreen.addPreference(buttonLogo);

		return root;


	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The hierarchy is rebuilt from stored values each time the activity is created.
		setPreferenceScreen(buildPreferenceScreen());

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pPreferences,
										  String pKey) {

	}



}
