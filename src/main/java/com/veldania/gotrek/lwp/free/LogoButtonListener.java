/*
 * Preference change listener that shows each new value as the preference's summary, then accepts
 * the change by returning true.
 */
package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

// ===========================================================
// "strategy" to change the preference's summary to be its
// value.
// ===========================================================

class LogoButtonListener implements Preference.OnPreferenceChangeListener {
	final PrefActivity activity;

	LogoButtonListener(PrefActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {
		// The value is turned into text with toString, so a null value would throw
		// NullPointerException here.
		preference.setSummary(value.toString());
		return true;
	}
}
