/*
 * Switching clock sync on greys out the interval, background, auto theme change and fixed theme
 * preferences, and switching it off enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;
import android.preference.PreferenceGroup;

// Clock sync excludes a fixed theme and auto theme change, and shows the hour ranges
class ClockSyncChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	ClockSyncChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean checked = (Boolean) newValue;
		settings.intervalPref.setEnabled(!checked);
		settings.backgroundPref.setEnabled(!checked);
		settings.autoThemeChangePref.setEnabled(!checked);
		settings.fixedThemePref.setEnabled(!checked);
		// setTimePref is listed in the Themecategory group only while sync is on: this branch adds
		// it and the else branch removes it.
		if (checked)
			((PreferenceGroup) settings.findPreference("Themecategory")).addPreference(settings.setTimePref);
		else
			((PreferenceGroup) settings.findPreference("Themecategory")).removePreference(settings.setTimePref);
		return true;
	}
}
