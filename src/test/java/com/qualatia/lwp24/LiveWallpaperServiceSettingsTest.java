/*
 * Robolectric tests for the wallpaper's settings activity: its default state, how the theme and
 * scrolling check boxes enable and disable one another, the About dialog, the share, contact and
 * rate intents, and the store-page pop-ups. Each test resets
 * LiveWallpaperService.showHapiCutiPopup and builds a new activity, so the start-up pop-up is
 * shown. Helpers click a preference or the newest dialog's button and then idle the main looper;
 * themeOption looks inside the theme category, where options are added and removed rather than
 * only disabled.
 */
package com.qualatia.lwp24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceSettingsTest
{
	LiveWallpaperServiceSettings settings;

	@Before
	public void openSettings()
	{
		// A new process: nothing has told the screen yet to hide the start-up pop-up
		LiveWallpaperService.showHapiCutiPopup = true;
		settings = Robolectric.buildActivity(LiveWallpaperServiceSettings.class).setup().get();
	}

	void click(String key)
	{
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		shadowOf(Looper.getMainLooper()).idle();
	}

	void clickButton(int button)
	{
		// Always presses a button of the newest dialog, so it must follow the click that opened
		// it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Preference themeOption(String key)
	{
		// Gives null when the key is not in the category at the moment, which shows whether an
		// option was added or removed.
		return ((PreferenceGroup) settings.findPreference("Themecategory")).findPreference(key);
	}

	void assertMarketPage(String packageName)
	{
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + packageName, intent.getDataString());
	}

	@Test
	public void opensWithAFixedTheme()
	{
		// Defaults: the fixed theme is on, so its two rival modes are disabled and only BACKGROUND
		// is listed; tilt is on, so the other scrolling modes are disabled; the background value
		// is "3".
		assertTrue(settings.fixedThemePref.isChecked());
		assertFalse(settings.clockSyncPref.isEnabled());
		assertFalse(settings.autoThemeChangePref.isEnabled());
		assertNotNull(themeOption("BACKGROUND"));
		assertNull(themeOption("INTERVAL"));
		assertNull(themeOption("SET_TIME_KEY"));
		assertTrue(settings.tiltKeyPref.isChecked());
		assertFalse(settings.touchScrollKeyPref.isEnabled());
		assertFalse(settings.autoScrollKeyPref.isEnabled());
		assertEquals("3", settings.backgroundPref.getValue());
	}

	@Test
	public void themeModesExcludeEachOther()
	{
		// Unchecking the fixed theme enables the other two modes and removes the background
		// choice.
		click("FIXED_THEME");
		assertTrue(settings.clockSyncPref.isEnabled());
		assertTrue(settings.autoThemeChangePref.isEnabled());
		assertNull(themeOption("BACKGROUND"));

		// Auto change stores true, adds INTERVAL and disables both rival modes.
		click("AUTO_THEME_CHANGE");
		assertTrue(LiveWallpaperServiceSettings.defaultPreferences.getBoolean("AUTO_THEME_CHANGE", false));
		assertNotNull(themeOption("INTERVAL"));
		assertFalse(settings.clockSyncPref.isEnabled());
		assertFalse(settings.fixedThemePref.isEnabled());

		click("AUTO_THEME_CHANGE");
		assertNull(themeOption("INTERVAL"));
		// Clock sync adds the start-time option and disables the other two modes and the interval.
		click("CLOCK_SYNC");
		assertNotNull(themeOption("SET_TIME_KEY"));
		assertFalse(settings.autoThemeChangePref.isEnabled());
		assertFalse(settings.fixedThemePref.isEnabled());
		assertFalse(settings.intervalPref.isEnabled());

		// Turning clock sync off removes its option and enables the fixed theme again.
		click("CLOCK_SYNC");
		assertNull(themeOption("SET_TIME_KEY"));
		assertTrue(settings.fixedThemePref.isEnabled());
	}

	@Test
	public void scrollingModesExcludeEachOther()
	{
		// Turning tilt off enables the other two; touch then disables both rivals, and once touch
		// is off again, auto scroll does the same.
		click("tiltkey");
		assertTrue(settings.touchScrollKeyPref.isEnabled());
		assertTrue(settings.autoScrollKeyPref.isEnabled());
		click("touchscrollkey");
		assertFalse(settings.tiltKeyPref.isEnabled());
		assertFalse(settings.autoScrollKeyPref.isEnabled());
		click("touchscrollkey");
		click("autoscrollkey");
		assertFalse(settings.tiltKeyPref.isEnabled());
		assertFalse(settings.touchScrollKeyPref.isEnabled());
	}

	@Test
	public void aboutShowsTheDeveloperAndOkClosesIt()
	{
		click("Aboutkey");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About Studiolark", shadowOf(dialog).getTitle());
		// The positive button dismisses the About dialog.
		clickButton(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareContactAndRateStartTheirIntents()
	{
		click("SHARE_APP");
		Intent share = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("market://details?id=com.studiolark.lwp24", share.getStringExtra(Intent.EXTRA_TEXT));

		click("contactDevKey");
		// The email intent is carried inside the started intent's EXTRA_INTENT extra.
		Intent email = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", email.getType());
		assertEquals("studiolark@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		click("RateKey");
		assertMarketPage("com.studiolark.lwp24");
	}

	@Test
	public void latestAndSecondaryAppPopUpsLinkToTheirStorePages()
	{
		// Each pop-up's negative button opens the store page of the app it shows.
		click("latestapp");
		assertEquals("HapiCuti", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		clickButton(AlertDialog.BUTTON_NEGATIVE);
		assertMarketPage("com.studiolark.hapicuti");

		click("secondaryapp");
		assertEquals("Awesome Land Pro Live wallpaper", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		clickButton(AlertDialog.BUTTON_NEGATIVE);
		assertMarketPage("com.studiolark.lwp19");
	}

	@Test
	public void startUpPopUpShowsUntilDontShowAgain()
	{
		// The pop-up is already showing after setup, before any click.
		AlertDialog popUp = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(popUp.isShowing());
		assertEquals("HapiCuti", shadowOf(popUp).getTitle());
		// The image inside the pop-up opens the same store page.
		settings.hapiCutiImage.performClick();
		assertMarketPage("com.studiolark.hapicuti");

		// In the start-up pop-up the negative button stops it for good, writing false to
		// SHARED_PREFS_AD.
		clickButton(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("SHARED_PREFS_AD", true));

		// The wallpaper, started in a new process, reads the stored choice
		LiveWallpaperService.showHapiCutiPopup = true;
		// Starting the service reads the stored false and clears the static flag, so the next
		// settings screen shows no pop-up.
		Robolectric.setupService(LiveWallpaperService.class);
		// Clearing the recorded dialogs means getLatestAlertDialog can only find one shown after
		// this point.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(LiveWallpaperServiceSettings.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
