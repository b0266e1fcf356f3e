package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

/**
 * Accepts every change and does nothing else.
 */
class NoOpPreferenceListener implements Preference.OnPreferenceChangeListener
{
	// inner classes need explicit reference to enclosing instance
	final PrefActivity activity;
	
	 NoOpPreferenceListener (final PrefActivity parent) {
		 activity = parent;
	 }
	/**
	 * Returning true lets the preference store the new value.
	 */
	@Override
	public boolean onPreferenceChange(final Preference pPreference,
			final Object pNewValue) {
		// do nothing
		
		return true;
	}


	
}
