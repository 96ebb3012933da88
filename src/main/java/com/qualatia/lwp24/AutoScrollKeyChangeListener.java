/*
 * Switching auto scrolling on greys out the tilt and touch scrolling preferences, and switching it
 * off enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Auto scrolling excludes tilt and touch scrolling
class AutoScrollKeyChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	AutoScrollKeyChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean checked = (Boolean) newValue;
		settings.tiltKeyPref.setEnabled(!checked);
		settings.touchScrollKeyPref.setEnabled(!checked);
		// True lets the preference store the new value.
		return true;
	}
}
