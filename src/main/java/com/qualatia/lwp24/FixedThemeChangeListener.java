/*
 * Switching a fixed theme on greys out clock sync and auto theme change, and switching it off
 * enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;
import android.preference.PreferenceGroup;

// A fixed theme excludes clock sync and auto theme change, and shows the background choice
class FixedThemeChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	FixedThemeChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean checked = (Boolean) newValue;
		settings.clockSyncPref.setEnabled(!checked);
		settings.autoThemeChangePref.setEnabled(!checked);
		// The background preference is added to the Themecategory group when a fixed theme is on
		// and removed when it is off, so it only shows for a fixed theme.
		if (checked)
			((PreferenceGroup) settings.findPreference("Themecategory")).addPreference(settings.backgroundPref);
		else
			((PreferenceGroup) settings.findPreference("Themecategory")).removePreference(settings.backgroundPref);
		return true;
	}
}
