package com.veldania.gotrek.lwp.free;

import android.preference.Preference;

/**
 * Copies the new value to this preference's summary and to the summary of the button screen at
 * index.
 */
class LinkedSummaryListener implements Preference.OnPreferenceChangeListener
{
	// inner classes need explicit reference to enclosing instance
	final PrefActivity activity;
	// index of the linked button screen
	final int index;
	 LinkedSummaryListener (final PrefActivity parent, int index ) {
		 activity = parent;
		 this.index = index;
	 }
	@Override
	public boolean onPreferenceChange(final Preference pPreference,
			final Object pNewValue) {
		
		pPreference.setSummary(pNewValue.toString());
		
		
		// The index must be within the range of activity.buttonScreens.
		activity.buttonScreens[index].setSummary(pNewValue.toString());
		
		return true;
	}


	
}
