/*
 * Forwards a click on its preference to the settings activity's static About dialog helper.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Shows the About dialog
class AboutClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	AboutClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		LiveWallpaperServiceSettings.showAboutDialog(settings);
		// True marks the click as handled.
		return true;
	}
}
