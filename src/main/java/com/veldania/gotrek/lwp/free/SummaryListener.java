/*
 * Shows each new preference value, through toString, as that preference's summary, and returns
 * true so the change is accepted and stored.
 */
package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

class SummaryListener implements Preference.OnPreferenceChangeListener
{
	// inner classes need explicit reference to enclosing instance
	final PrefActivity activity;
	
	 SummaryListener (final PrefActivity parent) {
		 activity = parent;
	 }
	@Override
	public boolean onPreferenceChange(final Preference pPreference,
			final Object pNewValue) {
		
		pPreference.setSummary(pNewValue.toString());
		
		return true;
	}


	
}
