/*
 * Preference change listener that accepts every new value by returning true, without looking at
 * the preference or the value.
 */
package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

class DefaultChangeListener implements Preference.OnPreferenceChangeListener {
	final PrefActivity activity;
	
	DefaultChangeListener(PrefActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {		
		return true;
	}
}
