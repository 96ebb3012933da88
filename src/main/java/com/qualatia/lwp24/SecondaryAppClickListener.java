/*
 * Forwards a click on its preference to the settings activity's static showAwesomeLandDialog
 * helper.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Shows the Awesome Land pop-up
class SecondaryAppClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	SecondaryAppClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		LiveWallpaperServiceSettings.showAwesomeLandDialog(settings);
		// True marks the click as handled.
		return true;
	}
}
