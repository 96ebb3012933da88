/*
 * Provides the settings screen for the live wallpaper. It loads the preference layout from XML and
 * looks up each preference by key. It then sets which options are enabled or shown from the stored
 * checkbox values, and attaches listener objects that each receive this activity. Tilt, touch and
 * auto scrolling are kept apart, and so are clock sync, auto theme change and fixed theme. Each
 * checked mode disables the other modes. The static helper methods take the activity as an
 * argument and build the About dialog, the promotional image dialogs and a plain-text share
 * intent. A static flag on LiveWallpaperService decides whether a promotional popup opens at
 * startup.
 */
package com.qualatia.lwp24;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

public class LiveWallpaperServiceSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{

		/**
		 * Static, so other classes can read the default preferences without a Context. It is
		 * reassigned on every onCreate and stays null until the first one runs.
		 */
		public static SharedPreferences defaultPreferences;
		/**
		 * The preference fields keep their references even after removePreference drops them from
		 * the theme category, so a removed preference can be added back later.
		 */
		CheckBoxPreference clockSyncPref ;
		CheckBoxPreference autoThemeChangePref ;
		CheckBoxPreference fixedThemePref ;
		CheckBoxPreference tiltKeyPref ;
		CheckBoxPreference autoScrollKeyPref ;
		CheckBoxPreference touchScrollKeyPref ;
		CheckBoxPreference invertScrollKeyPref ;
		ListPreference intervalPref ;
		ListPreference backgroundPref ;
		ListPreference particleTypePref;
		ListPreference speedScrollKeyPref;
		Preference setTimePref;
	
		Preference sharePref;
		Preference contactDevPref;
		Preference ratePref;
		Preference aboutPref;
		Preference latestAppPref;
		Preference secondaryAppPref;
		
		ImageView hapiCutiImage;
	
	final String ownPackageName = "com.studiolark.lwp24";
	final String hapiCutiPackageName = "com.studiolark.hapicuti";
	final String lwp19PackageName = "com.studiolark.lwp19";
	
	// Builds and shows the "About" dialog with styled, centered sections
	static void showAboutDialog(LiveWallpaperServiceSettings settings)
	{
		// Each section is its own SpannableString with spans over its full length. Titles are bold
		// at 1.2x size, body text is 1.0x, and every section is centered, so the spans add up to
		// one formatted block once appended.
		SpannableString aboutTitle = new SpannableString("About Developer\n");
		aboutTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, aboutTitle.length(), 0);
		aboutTitle.setSpan(new RelativeSizeSpan(1.2F), 0, aboutTitle.length(), 0);
		aboutTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutTitle.length(), 0);
		SpannableString aboutText = new SpannableString("Studiolark is Serious Hobbyist,Artist,Photographer and Developer.\n");
		aboutText.setSpan(new RelativeSizeSpan(1.0F), 0, aboutText.length(), 0);
		aboutText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutText.length(), 0);
		SpannableString contactTitle = new SpannableString("Contact Me\n");
		contactTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, contactTitle.length(), 0);
		contactTitle.setSpan(new RelativeSizeSpan(1.2F), 0, contactTitle.length(), 0);
		contactTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactTitle.length(), 0);
		SpannableString contactText = new SpannableString("To Create Livewallpapers with your Artworks or Photographs.\nTo learn to create Livewallpapers.\nIf you found any errors\n If you have any Suggestions.\nEmail - studiolark@mail.example\n");
		contactText.setSpan(new RelativeSizeSpan(1.0F), 0, contactText.length(), 0);
		contactText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactText.length(), 0);
		SpannableString appsTitle = new SpannableString("Studiolark apps\n");
		appsTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, appsTitle.length(), 0);
		appsTitle.setSpan(new RelativeSizeSpan(1.2F), 0, appsTitle.length(), 0);
		appsTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsTitle.length(), 0);
		SpannableString appsText = new SpannableString("Do not need any Permissions\n Do not show any Advertisements\n");
		appsText.setSpan(new RelativeSizeSpan(1.0F), 0, appsText.length(), 0);
		appsText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsText.length(), 0);
		SpannableString supportTitle = new SpannableString("Support me\n");
		supportTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, supportTitle.length(), 0);
		supportTitle.setSpan(new RelativeSizeSpan(1.2F), 0, supportTitle.length(), 0);
		supportTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportTitle.length(), 0);
		SpannableString supportText = new SpannableString("Deviantart - http://studiolark.example/gallery\n\n");
		supportText.setSpan(new RelativeSizeSpan(1.0F), 0, supportText.length(), 0);
		supportText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportText.length(), 0);
		SpannableString thanksText = new SpannableString("Thanks for your Ratings and all valuable suggestions\n\n ");
		thanksText.setSpan(new RelativeSizeSpan(1.0F), 0, thanksText.length(), 0);
		thanksText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, thanksText.length(), 0);
		SpannableString copyrightText = new SpannableString("\u00a9 Studiolark Livewallpapers");
		copyrightText.setSpan(new StyleSpan(Typeface.BOLD), 0, copyrightText.length(), 0);
		copyrightText.setSpan(new RelativeSizeSpan(1.0F), 0, copyrightText.length(), 0);
		copyrightText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, copyrightText.length(), 0);
		// The TextView is built in code rather than inflated, with white text on a black
		// background so the styled sections stand out inside the dialog.
		TextView view = new TextView(settings);
		view.setBackgroundColor(Color.BLACK);
		view.setTextColor(Color.WHITE);
		view.setText("");
		view.setAutoLinkMask(-1);
		// LinkMovementMethod is what makes the URL and email spans added by Linkify respond to
		// taps. Without it the links would show but could not be opened.
		view.setMovementMethod(LinkMovementMethod.getInstance());
		// Linkify runs on the spannables before they are appended, so the link spans travel with
		// the text into the view.
		Linkify.addLinks(contactText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		Linkify.addLinks(supportText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		// The order of the appends sets the order of the sections in the dialog, top to bottom.
		view.append(aboutTitle);
		view.append(aboutText);
		view.append(contactTitle);
		view.append(contactText);
		view.append(appsTitle);
		view.append(appsText);
		view.append(supportTitle);
		view.append(thanksText);
		view.append(supportText);
		view.append(copyrightText);
		AlertDialog.Builder builder = new AlertDialog.Builder(settings);
		builder.setTitle("About Studiolark");
		builder.setPositiveButton("OK", new AboutOkListener(settings));
		builder.setView(view);
		builder.show();
	}

	/**
	 * Sends a plain-text ACTION_SEND intent with a subject and a store link as the body. The
	 * system picks the receiving app.
	 */
	static void shareApp(LiveWallpaperServiceSettings settings)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Hey Check out my App");
		intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=com.studiolark.lwp24");
		settings.startActivity(intent);
	}

	static void showHapiCutiDialog(LiveWallpaperServiceSettings settings)
	{
		// Shows a promotional image inside a dialog with one negative button. The image is made
		// clickable so taps on the picture are handled as well as taps on the button.
		ImageView view = new ImageView(settings);
		view.setImageResource(R.drawable.hapicutipopupad);
		view.setClickable(true);
		AlertDialog.Builder builder = new AlertDialog.Builder(settings);
		builder.setTitle("HapiCuti");
		builder.setNegativeButton("Take me there", new HapiCutiAdButtonListener(settings));
		builder.setView(view);
		builder.show();
		// The click listener is attached after show(), but it binds to the same ImageView instance
		// that sits in the dialog, so it still takes effect.
		view.setOnClickListener(new HapiCutiAdImageClickListener(settings));
	}

	static void showAwesomeLandDialog(LiveWallpaperServiceSettings settings)
	{
		// Same pattern as showHapiCutiDialog, with a different image, title and pair of listener
		// classes.
		ImageView view = new ImageView(settings);
		view.setImageResource(R.drawable.awesomelandpopupad);
		view.setClickable(true);
		AlertDialog.Builder builder = new AlertDialog.Builder(settings);
		builder.setTitle("Awesome Land Pro Live wallpaper");
		builder.setNegativeButton("Take me there", new AwesomeLandButtonListener(settings));
		builder.setView(view);
		builder.show();
		view.setOnClickListener(new AwesomeLandImageClickListener(settings));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Must run before any findPreference call. Until the XML is inflated the lookups return
		// null, and the setDependency and isChecked calls below would throw.
		addPreferencesFromResource(R.xml.wallpaper_settings);
		// Registration is paired with the unregister call in onDestroy.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		clockSyncPref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("CLOCK_SYNC");
		autoThemeChangePref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("AUTO_THEME_CHANGE");
		fixedThemePref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("FIXED_THEME");
		intervalPref = (ListPreference) this.getPreferenceScreen().findPreference("INTERVAL");
		backgroundPref = (ListPreference) this.getPreferenceScreen().findPreference("BACKGROUND");
		particleTypePref = (ListPreference) this.getPreferenceScreen().findPreference("PARTICLE_TYPE");
		tiltKeyPref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("tiltkey");
		autoScrollKeyPref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("autoscrollkey");
		touchScrollKeyPref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("touchscrollkey");
		invertScrollKeyPref = (CheckBoxPreference) this.getPreferenceScreen().findPreference("invertscrollkey");
		speedScrollKeyPref = (ListPreference) this.getPreferenceScreen().findPreference("speedscrollkey");
		sharePref = findPreference("SHARE_APP");
		contactDevPref = findPreference("contactDevKey");
		ratePref = findPreference("RateKey");
		aboutPref = findPreference("Aboutkey");
		latestAppPref = findPreference("latestapp");
		secondaryAppPref = findPreference("secondaryapp");
		setTimePref = findPreference("SET_TIME_KEY");
		
		 // setDependency ties enabled state to another preference by key. For example,
		 // invertscrollkey is disabled while the tiltkey checkbox is unchecked and enabled once it
		 // is checked.
		 particleTypePref.setDependency("PARTICLE_VISIBILITY");
		 invertScrollKeyPref.setDependency("tiltkey");
	
		// tilt, touch and auto scrolling are mutually exclusive
		if(tiltKeyPref.isChecked())
		{touchScrollKeyPref.setEnabled(false);
		autoScrollKeyPref.setEnabled(false);}
	if(touchScrollKeyPref.isChecked())
	{tiltKeyPref.setEnabled(false);
	autoScrollKeyPref.setEnabled(false);}
		if(autoScrollKeyPref.isChecked())
		{tiltKeyPref.setEnabled(false);
		touchScrollKeyPref.setEnabled(false);}
		 
		// The ImageView is created whether or not the popup is shown, because its click listener
		// is attached unconditionally further down.
		hapiCutiImage = new ImageView(this);
		
		
		// Evaluated on every onCreate, so the popup comes back each time the screen opens while
		// the service flag stays true.
		if(LiveWallpaperService.showHapiCutiPopup)
		{
			hapiCutiImage.setImageResource(R.drawable.hapicutipopupad);
			hapiCutiImage.setClickable(true);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			 builder.setTitle("HapiCuti");
			 builder.setPositiveButton("Take me there",
						new HapiCutiPositiveListener(this));
			 builder.setNegativeButton("Dont show again", new HapiCutiDontShowListener(this));
			 builder.setView(hapiCutiImage);
			 builder.show();
		}
		
		
 // The initial enabled states above come only from stored checkbox values. User toggles after this
 // point reach the listener objects, which get this activity.
 tiltKeyPref.setOnPreferenceChangeListener(new TiltKeyChangeListener(this));
	touchScrollKeyPref.setOnPreferenceChangeListener(new TouchScrollKeyChangeListener(this));
		autoScrollKeyPref.setOnPreferenceChangeListener(new AutoScrollKeyChangeListener(this));

		// clock sync, auto theme change and fixed theme are mutually exclusive
if(clockSyncPref.isChecked()){
			intervalPref.setEnabled(false);
		backgroundPref.setEnabled(false);
		autoThemeChangePref.setEnabled(false);
		fixedThemePref.setEnabled(false);
		((PreferenceGroup) findPreference("Themecategory")).addPreference(setTimePref);
}else if(!clockSyncPref.isChecked()){
	((PreferenceGroup) findPreference("Themecategory")).removePreference(setTimePref);
	}
	
	// The interval list appears only while auto theme change is checked, and checking it disables
	// the background list and the other two theme modes.
	if(autoThemeChangePref.isChecked()){
		backgroundPref.setEnabled(false);
		clockSyncPref.setEnabled(false);
		fixedThemePref.setEnabled(false);
		((PreferenceGroup) findPreference("Themecategory")).addPreference(intervalPref);	
	}	
	else if(!autoThemeChangePref.isChecked()){
		((PreferenceGroup) findPreference("Themecategory")).removePreference(intervalPref);
	}
			
	// The background list appears only while fixed theme is checked. Clock sync and auto theme
	// change are disabled in that case.
	if(fixedThemePref.isChecked()){
		clockSyncPref.setEnabled(false);
		autoThemeChangePref.setEnabled(false);
			((PreferenceGroup) findPreference("Themecategory")).addPreference(backgroundPref);
	}else if(!fixedThemePref.isChecked()){
		((PreferenceGroup) findPreference("Themecategory")).removePreference(backgroundPref);
}
		fixedThemePref.setOnPreferenceChangeListener(new FixedThemeChangeListener(this));
		clockSyncPref.setOnPreferenceChangeListener(new ClockSyncChangeListener(this));
		// The auto theme preference is looked up again by key here. It is the same key
		// autoThemeChangePref was read from earlier in onCreate.
		findPreference("AUTO_THEME_CHANGE").setOnPreferenceChangeListener(new AutoThemeChangeListener(this));
		
		aboutPref.setOnPreferenceClickListener(new AboutClickListener(this));

		sharePref.setOnPreferenceClickListener(new ShareClickListener(this));
		contactDevPref.setOnPreferenceClickListener(new ContactDevClickListener(this));
		ratePref.setOnPreferenceClickListener(new RateClickListener(this));
		latestAppPref.setOnPreferenceClickListener(new LatestAppClickListener(this));
			
			// Bound to the ImageView created above, which is the view placed in the startup popup
			// when that popup is shown.
			hapiCutiImage.setOnClickListener(new HapiCutiImageOnClickListener(this));


		secondaryAppPref.setOnPreferenceClickListener(new SecondaryAppClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// Mirrors the registration in onCreate, so no preference-change callbacks reach this
		// activity after it is destroyed.
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pref, String s) {
	}
	
}
