package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

/**
 * Inverts the service's flipped flag on every change without reading the new value.
 */
class TiltToggleListener implements Preference.OnPreferenceChangeListener
{
	// inner classes need explicit reference to enclosing instance
	final PrefActivity activity;
	
	 TiltToggleListener (final PrefActivity parent) {
		 activity = parent;
	 }
	@Override
	public boolean onPreferenceChange(final Preference pPreference,
			final Object pNewValue) {
		
		// switch whether flipped or not

		activity.resources.service.flipped = !activity.resources.service.flipped;
		
		return true;
	}


	
}
