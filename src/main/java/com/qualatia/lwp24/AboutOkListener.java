/*
 * Dialog button handler that dismisses the dialog that reported the click, whichever button index
 * it gets.
 */
package com.qualatia.lwp24;

import android.content.DialogInterface;

// Closes the About dialog
class AboutOkListener implements DialogInterface.OnClickListener
{
	final LiveWallpaperServiceSettings settings;

	AboutOkListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
