package com.qualatia.lwp24;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// Opens HapiCuti's store page
class HapiCutiAdButtonListener implements DialogInterface.OnClickListener
{
	final LiveWallpaperServiceSettings settings;

	HapiCutiAdButtonListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The button index is not read; the page is the same whichever button carries this
		// listener.
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.hapiCutiPackageName)));
	}
}
