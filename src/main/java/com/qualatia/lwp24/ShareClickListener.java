/*
 * Answers a preference click by passing the settings activity to its static shareApp method.
 */
package com.qualatia.lwp24;

import android.preference.Preference;

// Shares the app's store link
class ShareClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	ShareClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		LiveWallpaperServiceSettings.shareApp(settings);
		// True marks the click as handled.
		return true;
	}
}
