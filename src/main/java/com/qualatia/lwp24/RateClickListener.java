package com.qualatia.lwp24;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

// Opens the app's store page
class RateClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	RateClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.ownPackageName)));
		// True tells the preference framework the click was handled.
		return true;
	}
}
