/*
 * Forwards a click on its preference to the settings activity's static showHapiCutiDialog helper
 * and passes it the activity it was built with.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Shows the HapiCuti pop-up
class LatestAppClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	LatestAppClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		LiveWallpaperServiceSettings.showHapiCutiDialog(settings);
		// True marks the click as handled.
		return true;
	}
}
