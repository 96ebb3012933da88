/*
 * Robolectric tests that open the base settings activity and check its preference layout and what
 * each preference starts: the pro-app dialog, the launcher shortcut broadcast, the visit, share
 * and rate intents, and the main activity that opens the live wallpaper chooser. openSettings
 * builds a new set-up activity before each test. The click helper performs a preference click and
 * then drains the main looper, so dialogs and started intents are in place before the assertions
 * read them.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceSettingsTest {
	LiveWallpaperServiceSettings settings;

	@Before
	public void openSettings() {
		settings = Robolectric.buildActivity(LiveWallpaperServiceSettings.class).setup().get();
	}

	void click(String key) {
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		// Idling the main looper runs whatever the click posted, such as showing a dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertStartedView(String url) {
		// getNextStartedActivity takes the oldest started intent not yet read, so reads must
		// follow the order in which intents were started.
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void opensWithTheProAdAboveTheWallpaperOptions() {
		// The pro ad must be the screen's entry at index 0, with the theme category at index 1.
		assertEquals("proadtitle", settings.getPreferenceScreen().getPreference(0).getKey());
		assertEquals("Awesome Land Pro Live wallpaper", settings.findPreference("proappkey").getTitle());
		assertEquals("Get the pro version", settings.findPreference("proappkey").getSummary());
		assertEquals("Themecategory", settings.getPreferenceScreen().getPreference(1).getKey());
		assertTrue(settings.findPreference("VisitKey") != null && settings.findPreference("Aboutkey") != null);
	}

	@Test
	public void proAdDialogTakesToTheProApp() {
		click("proappkey");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Awesome Land Pro Live wallpaper", shadowOf(dialog).getTitle());
		// The dialog's negative button is the one that leads to the pro app's store page.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStartedView("market://details?id=com.studiolark.lwp19");
	}

	@Test
	public void shortcutIsBroadcastForTheMainActivity() {
		click("shortcut");
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The install request is read from the end of the list, the newest broadcast.
		Intent install = broadcasts.get(broadcasts.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals("Live Wallpaper 24", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// The shortcut's own intent must target BaseMainActivity, so tapping it opens the
		// wallpaper chooser.
		Intent target = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(BaseMainActivity.class.getName(), target.getComponent().getClassName());
	}

	@Test
	public void visitShareAndRateStartTheirIntents() {
		click("VisitKey");
		// Each of the three clicks starts one intent, read back in click order.
		assertStartedView("http://studiolark.example/gallery");
		click("SHARE_APP");
		Intent share = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.qualatia.lwp24", share.getStringExtra(Intent.EXTRA_TEXT));
		click("RateKey");
		assertStartedView("market://details?id=com.qualatia.lwp24");
	}

	@Test
	public void mainActivityOpensTheLiveWallpaperChooserAndFinishes() {
		ActivityController<BaseMainActivity> main = Robolectric.buildActivity(BaseMainActivity.class).setup();
		// setup runs onCreate, which starts the chooser and then calls finish, so the activity is
		// left finishing.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(main.get()).getNextStartedActivity().getAction());
		assertTrue(main.get().isFinishing());
	}
}
