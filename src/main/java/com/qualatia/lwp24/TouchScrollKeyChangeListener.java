/*
 * Switching touch scrolling on greys out the tilt and auto scrolling preferences, and switching it
 * off enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Touch scrolling excludes tilt and auto scrolling
class TouchScrollKeyChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	TouchScrollKeyChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean checked = (Boolean) newValue;
		settings.tiltKeyPref.setEnabled(!checked);
		settings.autoScrollKeyPref.setEnabled(!checked);
		// True lets the preference store the new value.
		return true;
	}
}
