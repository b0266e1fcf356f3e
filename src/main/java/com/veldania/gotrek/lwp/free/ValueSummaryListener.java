/*
 * Copies the new value's toString into the changed preference's summary, then returns true so the
 * new value is accepted and saved.
 */
package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

class ValueSummaryListener implements Preference.OnPreferenceChangeListener
{
	// inner classes need explicit reference to enclosing instance
	final PrefActivity activity;
	
	 ValueSummaryListener (final PrefActivity parent) {
		 activity = parent;
	 }
	@Override
	public boolean onPreferenceChange(final Preference pPreference,
			final Object pNewValue) {
		
		pPreference.setSummary(pNewValue.toString());

		return true;
	}


	
}
