/*
 * Turns the start-up pop-up off for this process through the service's static flag, and for later
 * processes through the stored SHARED_PREFS_AD boolean.
 */
package com.qualatia.lwp24;

import android.content.DialogInterface;

// Stops the start-up pop-up from showing again
class HapiCutiDontShowListener implements DialogInterface.OnClickListener
{
	final LiveWallpaperServiceSettings settings;

	HapiCutiDontShowListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		LiveWallpaperService.showHapiCutiPopup = false;
		// commit writes synchronously, so the stored false is in place before a new process reads
		// it.
		LiveWallpaperServiceSettings.defaultPreferences.edit().putBoolean("SHARED_PREFS_AD", false).commit();
	}
}
