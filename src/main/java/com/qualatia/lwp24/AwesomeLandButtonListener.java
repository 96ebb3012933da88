package com.qualatia.lwp24;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// Opens Awesome Land's store page
class AwesomeLandButtonListener implements DialogInterface.OnClickListener
{
	final LiveWallpaperServiceSettings settings;

	AwesomeLandButtonListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The held activity starts the intent, since the listener is not a Context.
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.lwp19PackageName)));
	}
}
