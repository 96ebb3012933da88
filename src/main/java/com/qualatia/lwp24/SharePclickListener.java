package com.qualatia.lwp24;

import android.preference.Preference;

// Shares the app's store link
class SharePclickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	SharePclickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		LiveWallpaperServiceSettings.shareApp(settings);
		return true;
	}
}
