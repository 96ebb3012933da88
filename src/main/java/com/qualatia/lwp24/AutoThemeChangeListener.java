/*
 * Switching auto theme change on greys out the background, clock sync and fixed theme preferences,
 * and switching it off enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;
import android.preference.PreferenceGroup;

// Auto theme change excludes a fixed theme and clock sync, and shows the interval
class AutoThemeChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	AutoThemeChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean checked = (Boolean) newValue;
		settings.backgroundPref.setEnabled(!checked);
		settings.clockSyncPref.setEnabled(!checked);
		settings.fixedThemePref.setEnabled(!checked);
		// The interval preference is not just disabled: it is added to the Themecategory group
		// when auto change turns on and removed when it turns off.
		if (checked)
			((PreferenceGroup) settings.findPreference("Themecategory")).addPreference(settings.intervalPref);
		else
			((PreferenceGroup) settings.findPreference("Themecategory")).removePreference(settings.intervalPref);
		return true;
	}
}
