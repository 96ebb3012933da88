package com.qualatia.lwp24;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens HapiCuti's store page from the start-up pop-up image
class HapiCutiImageOnClickListener implements View.OnClickListener
{
	final LiveWallpaperServiceSettings settings;

	HapiCutiImageOnClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public void onClick(View view)
	{
		// The held activity starts the intent, as the listener is not a Context.
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.hapiCutiPackageName)));
	}
}
