/*
 * Preference screen whose contents depend on a "category" string resource: "general" adds
 * wallpaper settings, support and a latest-apps section. "free" adds a pro-app promotion at the
 * top and then the same three sections, and "paid" adds the promotion without the latest-apps
 * section. After the XML is loaded it finds the support entries by key and lets the app's own
 * MainActivity adjust the screen through reflection. It then attaches click handlers that open
 * dialogs, share, email, store pages or a launcher shortcut broadcast. The screen registers as a
 * preference listener in onCreate and unregisters in onDestroy through the static preferences
 * field.
 */
package com.example.livewallpaperbasesettings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatia.lwp24.R;

public final class LiveWallpaperServiceSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Public and static, so any class can reach the default preferences of the most recently
	 * created screen; onDestroy unregisters the listener through this field.
	 */
	public static SharedPreferences preferences;
	Preference shareAppPreference;
	Preference contactDevPreference;
	Preference ratePreference;
	Preference aboutPreference;
	Preference visitPreference;
	PreferenceCategory proAdCategory;
	Preference proAppPreference;
	/**
	 * Cached in onCreate and appended to the store URLs used for rating and sharing.
	 */
	String packageName;
	Preference shortcutPreference;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferences.registerOnSharedPreferenceChangeListener(this);
		packageName = getApplicationContext().getPackageName();
		// Resources are found by name with getIdentifier in the running package, so each app that
		// supplies these names customizes the screen without compile-time R fields. The value is
		// final because the visit click listener captures it.
		final String visitUrl = getResources().getString(getResources().getIdentifier("visit", "string", getApplicationContext().getPackageName()));
		// The comparisons below match the exact, case-sensitive value; a value other than the
		// three handled ones loads no XML here.
		String category = getResources().getString(getResources().getIdentifier("category", "string", getApplicationContext().getPackageName()));
		if (category.equals("general")) {
			// The order of the addPreferencesFromResource calls is the order of the sections on
			// screen.
			addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName()));
			addPreferencesFromResource(R.xml.app_support);
			addPreferencesFromResource(R.xml.hottest_latest_ad);
		} else {
			if (category.equals("free")) {
				// The promotion XML is loaded first so that its category appears above the
				// wallpaper settings.
				addPreferencesFromResource(R.xml.pro_ad);
				addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName()));
				addPreferencesFromResource(R.xml.app_support);
				addPreferencesFromResource(R.xml.hottest_latest_ad);
				// The cast requires the "proadtitle" entry in pro_ad to be a category. setTitle
				// and setSummary receive resource ids, which the framework resolves to text.
				proAdCategory = (PreferenceCategory) findPreference("proadtitle");
				proAdCategory.setTitle(getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName()));
				proAppPreference = findPreference("proappkey");
				proAppPreference.setTitle(getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName()));
				proAppPreference.setSummary(getResources().getIdentifier("ProSummary", "string", getApplicationContext().getPackageName()));
				// Preference.setIcon exists only from API 11. Requiring a level above
				// GINGERBREAD_MR1 (API 10) means that API 10 and lower show the entry without the
				// banner icon.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					proAppPreference.setIcon(getResources().getIdentifier("proappbannerad", "drawable", getApplicationContext().getPackageName()));
				}
			} else {
				if (category.equals("paid")) {
					// Same steps as "free" except that hottest_latest_ad is not loaded, so paid
					// apps show no latest-apps section.
					addPreferencesFromResource(R.xml.pro_ad);
					addPreferencesFromResource(getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName()));
					addPreferencesFromResource(R.xml.app_support);
					proAdCategory = (PreferenceCategory) findPreference("proadtitle");
					proAdCategory.setTitle(getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName()));
					proAppPreference = findPreference("proappkey");
					proAppPreference.setTitle(getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName()));
					proAppPreference.setSummary(getResources().getIdentifier("ProSummary", "string", getApplicationContext().getPackageName()));
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
						proAppPreference.setIcon(getResources().getIdentifier("proappbannerad", "drawable", getApplicationContext().getPackageName()));
					}
				}
			}
		}
		// findPreference returns null for any key that the loaded XML does not contain. The
		// shortcut and pro entries are guarded below, but the other four are used without a check.
		shareAppPreference = findPreference("SHARE_APP");
		contactDevPreference = findPreference("contactDevKey");
		ratePreference = findPreference("RateKey");
		aboutPreference = findPreference("Aboutkey");
		visitPreference = findPreference("VisitKey");
		shortcutPreference = findPreference("shortcut");

		// Lets the app's own MainActivity customize this screen, if it provides settings_activity
		try {

			// Loads <package>.MainActivity, builds it with its public no-argument constructor and
			// calls its settings_activity(PreferenceActivity) with this screen. The call runs
			// after the keyed lookups above, so preferences that the hook replaces or removes are
			// not reflected in those fields.
			Class.forName(getApplicationContext().getPackageName()+".MainActivity").getMethod("settings_activity", PreferenceActivity.class).invoke(Class.forName(getApplicationContext().getPackageName()+".MainActivity").getConstructor().newInstance(), this);

		} catch (Exception e) {
			System.out.println(e);

		}


		// proAppPreference is assigned only in the "free" and "paid" branches, so it stays null
		// for "general".
		if (proAppPreference != null) {
			proAppPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					LiveWallpaperServiceSettings.this.showProAdDialog();
					return true;
				}
			});
		}
		if (shortcutPreference != null) {
			shortcutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					// The shortcut label comes from the "wallpaper" string and its icon from the
					// ic_launcher drawable of the running package.
					String name = LiveWallpaperServiceSettings.this.getResources().getString(LiveWallpaperServiceSettings.this.getResources().getIdentifier(
							"wallpaper", "string", LiveWallpaperServiceSettings.this.getApplicationContext().getPackageName()));
					int icon_id = LiveWallpaperServiceSettings.this.getResources().getIdentifier("ic_launcher", "drawable", LiveWallpaperServiceSettings.this.getApplicationContext().getPackageName());
					// The shortcut opens BaseMainActivity. NEW_TASK lets the launcher start it
					// outside an existing task, and CLEAR_TOP finishes any activities above an
					// instance that is already running.
					Intent shortcutIntent = new Intent(LiveWallpaperServiceSettings.this, BaseMainActivity.class);
					shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Intent intent = new Intent();
					intent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
					// Asks launchers that honour this extra not to add a second copy when a
					// shortcut with the same name already exists.
					intent.putExtra("duplicate", false);
					intent.putExtra("android.intent.extra.shortcut.NAME", name);
					intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE",
							Intent.ShortcutIconResource.fromContext(LiveWallpaperServiceSettings.this, icon_id));
					// Home-screen launchers that listen for INSTALL_SHORTCUT add the icon; nothing
					// reports whether one did.
					intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
					LiveWallpaperServiceSettings.this.getApplicationContext().sendBroadcast(intent);
					return true;
				}
			});
		}
		visitPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				// Opens the per-app "visit" URL with any app that handles VIEW for that URI.
				LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(visitUrl)));
				return true;
			}
		});
		aboutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				LiveWallpaperServiceSettings.this.showAboutDialog();
				return true;
			}
		});
		shareAppPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				LiveWallpaperServiceSettings.this.shareApp();
				return true;
			}
		});
		contactDevPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent email = new Intent("android.intent.action.SEND");
				// The message/rfc822 type limits the chooser to mail apps, and createChooser shows
				// the picker every time instead of a remembered default.
				email.setType("message/rfc822");
				email.putExtra("android.intent.extra.EMAIL", new String[]{"support@samplestudio.example"});
				email.putExtra("android.intent.extra.SUBJECT", "Subject");
				email.putExtra("android.intent.extra.TEXT", "Type your problems or Suggestions here Along with your Device Name");
				LiveWallpaperServiceSettings.this.startActivity(Intent.createChooser(email, "Select email application."));
				return true;
			}
		});
		ratePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				try {
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + LiveWallpaperServiceSettings.this.packageName)));
				} catch (ActivityNotFoundException e) {
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(LiveWallpaperServiceSettings.this.packageName).toString())));
				}
				return true;
			}
		});
	}

	protected void onDestroy() {
		// Unregisters before super.onDestroy so that no callbacks reach a destroyed screen.
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
	}

	/**
	 * Empty: preference values changed on this screen are saved by the framework without extra
	 * handling here.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}


	private void showAboutDialog() {
		String aboutTitle = "About Sample Studio Co.\n";
		SpannableString aboutTitleSS = new SpannableString(aboutTitle);
		aboutTitleSS.setSpan(new StyleSpan(Typeface.BOLD), 0, aboutTitleSS.length(), 0);
		aboutTitleSS.setSpan(new RelativeSizeSpan(1.2f), 0, aboutTitleSS.length(), 0);
		aboutTitleSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutTitleSS.length(), 0);
		SpannableString aboutContentSS = new SpannableString("Sample Studio Co. is a Collaboration of Hobbyists,Artists,Painters,Developers,etc. from whole over the world\nWe believe in a peaceful future world United by Artists\n");
		aboutContentSS.setSpan(new RelativeSizeSpan(1.0f), 0, aboutContentSS.length(), 0);
		aboutContentSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutContentSS.length(), 0);
		SpannableString contactTitleSS = new SpannableString("Contact Us\n");
		contactTitleSS.setSpan(new StyleSpan(Typeface.BOLD), 0, contactTitleSS.length(), 0);
		contactTitleSS.setSpan(new RelativeSizeSpan(1.2f), 0, contactTitleSS.length(), 0);
		contactTitleSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactTitleSS.length(), 0);
		SpannableString contactContentSS = new SpannableString(
				"To Create Livewallpapers with your Artworks or Photographs.\nTo learn to create Livewallpapers.\nIf you found any errors\n If you have any Suggestions.\nEmail - support@samplestudio.example\n");
		contactContentSS.setSpan(new RelativeSizeSpan(1.0f), 0, contactContentSS.length(), 0);
		contactContentSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactContentSS.length(), 0);
		SpannableString appsTitleSS = new SpannableString("Sample Studio Co. Apps\n");
		appsTitleSS.setSpan(new StyleSpan(Typeface.BOLD), 0, appsTitleSS.length(), 0);
		appsTitleSS.setSpan(new RelativeSizeSpan(1.2f), 0, appsTitleSS.length(), 0);
		appsTitleSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsTitleSS.length(), 0);
		SpannableString appsContentSS = new SpannableString(
				"No Extra Permissions\n" +
				" No Advertisements\n");
		appsContentSS.setSpan(new RelativeSizeSpan(1.0f), 0, appsContentSS.length(), 0);
		appsContentSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsContentSS.length(), 0);
		SpannableString supportTitleSS = new SpannableString("Support Us,Support Artists\n");
		supportTitleSS.setSpan(new StyleSpan(Typeface.BOLD), 0, supportTitleSS.length(), 0);
		supportTitleSS.setSpan(new RelativeSizeSpan(1.2f), 0, supportTitleSS.length(), 0);
		supportTitleSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportTitleSS.length(), 0);
		SpannableString supportContentSS = new SpannableString("Thanks for your Ratings and all valuable suggestions\nWe Love you\n All artworks are used with legal agreements from Artists\n ");
		supportContentSS.setSpan(new RelativeSizeSpan(1.0f), 0, supportContentSS.length(), 0);
		supportContentSS.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportContentSS.length(), 0);
		SpannableString copyright = new SpannableString(" Sample Studio Co. Livewallpapers.All rights reserved.");
		copyright.setSpan(new StyleSpan(Typeface.BOLD), 0, copyright.length(), 0);
		copyright.setSpan(new RelativeSizeSpan(1.0f), 0, copyright.length(), 0);
		copyright.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, copyright.length(), 0);
		TextView contentTV = new TextView(this.getApplicationContext());
		contentTV.setBackgroundColor(Color.BLACK);
		contentTV.setTextColor(Color.WHITE);
		contentTV.setText("");
		// -1 sets every auto-link bit, and LinkMovementMethod makes the link spans in the text
		// respond to taps.
		contentTV.setAutoLinkMask(-1);
		contentTV.setMovementMethod(LinkMovementMethod.getInstance());
		// Only the contact body is linkified, before it is appended, so its web and email spans go
		// with it into the TextView.
		Linkify.addLinks(contactContentSS, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		contentTV.append(aboutTitleSS);
		contentTV.append(aboutContentSS);
		contentTV.append(contactTitleSS);
		contentTV.append(contactContentSS);
		contentTV.append(appsTitleSS);
		contentTV.append(appsContentSS);
		contentTV.append(supportTitleSS);
		contentTV.append(supportContentSS);
		contentTV.append(copyright);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Sample Studio Co.");
		// The listener is empty because an AlertDialog button already dismisses the dialog.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setView(contentTV);
		builder.show();
	}


	/**
	 * Sends the store web URL for this package as plain text. startActivity is called without a
	 * chooser, so the system resolves which app receives it.
	 */
	private void shareApp() {
		Intent shareIntent = new Intent("android.intent.action.SEND");
		shareIntent.setType("text/plain");
		shareIntent.putExtra("android.intent.extra.SUBJECT", "Hey Check out Our App");
		shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.packageName).toString());
		startActivity(shareIntent);
	}


	/**
	 * Shows a dialog built from the resources proapppopupad, propoptitle and takemethere. The
	 * proappname string is used as the package id in the store URLs. The negative button and a tap
	 * on the image both run the same market-then-web fallback.
	 */
	private void showProAdDialog() {
		ImageView logo = new ImageView(this);
		logo.setImageResource(getResources().getIdentifier("proapppopupad", "drawable", getApplicationContext().getPackageName()));
		// Made clickable so that taps on the image reach the listener attached below.
		logo.setClickable(true);
		final String appName = getResources().getString(getResources().getIdentifier("proappname", "string", getApplicationContext().getPackageName()));
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(getResources().getIdentifier("propoptitle", "string", getApplicationContext().getPackageName()));
		adb.setNegativeButton(getResources().getIdentifier("takemethere", "string", getApplicationContext().getPackageName()), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try {
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appName)));
				} catch (ActivityNotFoundException anfe) {
					StringBuilder stringBuilder = new StringBuilder("http://play.google.com/store/apps/details?id=");
					stringBuilder.append(appName);
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString())));
				}
			}
		});
		adb.setView(logo);
		adb.show();
		// The listener is attached after show(); a tap opens the store page but nothing here
		// dismisses the dialog.
		logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appName)));
				} catch (ActivityNotFoundException anfe) {
					StringBuilder stringBuilder = new StringBuilder("http://play.google.com/store/apps/details?id=");
					stringBuilder.append(appName);
					LiveWallpaperServiceSettings.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString())));
				}
			}
		});
	}
}
