/*
 * Switching tilt scrolling on greys out the touch and auto scrolling preferences, and switching it
 * off enables them again.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Tilt scrolling excludes touch and auto scrolling
class TiltKeyChangeListener implements Preference.OnPreferenceChangeListener
{
	final LiveWallpaperServiceSettings settings;

	TiltKeyChangeListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// newValue is cast to Boolean, so this listener only suits a two-state preference.
		boolean checked = (Boolean) newValue;
		settings.touchScrollKeyPref.setEnabled(!checked);
		settings.autoScrollKeyPref.setEnabled(!checked);
		return true;
	}
}
