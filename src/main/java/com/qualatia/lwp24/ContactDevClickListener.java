/*
 * On click, builds a send intent for one fixed recipient and lets the user pick a mail app through
 * a chooser.
 */
package com.qualatia.lwp24;

import android.content.Intent;
import android.preference.Preference;

// Writes an email to the developer
class ContactDevClickListener implements Preference.OnPreferenceClickListener
{
	final LiveWallpaperServiceSettings settings;

	ContactDevClickListener(LiveWallpaperServiceSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		Intent email = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the chooser to apps that handle email.
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "studiolark@mail.example" });
		settings.startActivity(Intent.createChooser(email, "Select email application."));
		return true;
	}
}
