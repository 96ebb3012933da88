package com.qualatia.lwp24;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import b.a.b.d.e;
import b.a.c.d.f;
import b.a.c.d.g;
import b.a.c.d.h;
import b.a.c.d.i;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * Live wallpaper with time of day background themes, animated particles and tilt, touch or auto scrolling.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, SensorEventListener
{

	/***************************
	 * Base Settings
	 ***************************/

	// General scene and camera variables
	private b.a.b.b.b_2 camera;

	/**
	 * Static, so every instance shares the mode last set in the engine-options method. 1 is
	 * landscape and 0 is portrait.
	 */
	private static int orientationMode;

	// Scene holding the ground sprite and the particles
	b.a.c.e.c scene = null;

	boolean firstRun = true;

	// Particle effects, modifiers and texture variables
	org.andengine.opengl.c.j.a_2 particleRegion;

	org.andengine.opengl.c.h.c.a_2 particleTexture;

	b.a.c.g.a_2 groundSprite;

	b.a.c.g.a_2[] particles = new b.a.c.g.a_2[50];

	b.a.c.d.d.a_2[] particlePathListeners = new b.a.c.d.d.a_2[50];

	/** Shared preferences values **/

	SharedPreferences preferences;

	// Background textures and regions integration
	org.andengine.opengl.c.j.a_2 backgroundRegion;

	org.andengine.opengl.c.h.c.a_2 backgroundTexture;

	// Settings variables
	public static String backgroundTheme = "3";

	public static String intervalSetting = "0";

	public static String particleType = "0";

	public static String morningStart = "4";

	public static String dayStart = "9";

	public static String eveningStart = "16";

	public static String nightStart = "20";

	public static boolean logoEnabled = false;

	public static boolean particleVisible = true;

	public static boolean clockSync = false;

	public static boolean autoThemeChange = false;

	public static boolean fixedTheme = true;

	public static String scrollSpeedSetting = "0";

	public static boolean tiltEnabled = true;

	public static boolean autoScrollEnabled = false;

	public static boolean touchScrollEnabled = false;

	public static boolean invertScrollEnabled = false;

	public static boolean axisEnabled = false;

	// Shows the HapiCuti pop-up when the settings screen opens
	public static boolean showHapiCutiPopup = true;

	// Theme timer and clock sync variables
	b.a.b.c.f.b_2 intervalTimer;

	int currentHour;

	int lastHour;

	// Advanced scrolling values
	float touchX;

	float touchDeltaX;

	float targetCameraX;

	/***********************
	 * Advanced Input Fields
	 **********************/

	// Convenience values to scale values to screen width size
	private static float screenLong = 1000f;

	/**
	 * Fixed design units, independent of the real pixel size. Touch deltas in pixels are applied
	 * to them unscaled.
	 */
	private static float screenShort = 600f;

	// Screen Variables
	WindowManager windowManager;

	int displayRotation;

	// Sensor Fields
	private SensorManager sensorManager;

	// Gets the size of the screen to calculate and set any width and height properties
	int screenWidth;

	int screenHeight;

	// Timer values
	long lastIntervalTime;

	// Particle spawn mode variables
	boolean modeRandom = true;

	boolean modeRise = false;

	boolean modeFall = false;

	boolean modeLeft = false;

	boolean modeRight = false;

	boolean modeBurst = false;

	boolean modeSpiral = false;

	// Time and date variables
	Time currentTime = new Time();

	/**************************
	 * Theme Timer Fields
	 **************************/

	// Time slicing variables
	int morningStartHour = 4;

	int dayStartHour = 9;

	int eveningStartHour = 16;

	int nightStartHour = 20;

	boolean forceTimeUpdate = false;

	boolean morningActive = false;

	boolean dayActive = false;

	boolean eveningActive = false;

	boolean nightActive = true;

	/**************************
	 * Advanced Scrolling Field
	 **************************/

	// Scrolling Variables
	float scrollOffset = 0.0f;

	float scrollMultiplier = 1f;

	float scrollSpeed = 5f;

	float touchStartX = 0.0f;

	float scrollScale = 300f;

	// Variables to manage the idle timers
	int elapsedSeconds = 0;

	boolean intervalActive = false;

	boolean sensorsIdle = true;

	float tiltStrength = 100f;

	float invertFactor = 1f;

	float tiltValues[] = new float[3];

	private void applySpeedSettings()
	{
		// Codes map to scale/speed pairs: "0" gives 300/7, "1" gives 150/5, "2" gives 400/3.
		// Unknown codes change nothing.
		if (scrollSpeedSetting.equals("0"))
		{
			// Auto scrolling settings
			scrollScale = 300f;
			camera.b(scrollScale);

			scrollMultiplier = 1f;
			scrollSpeed = 7f;

		}
		else if (scrollSpeedSetting.equals("1"))
		{
			// Auto scrolling settings
			scrollScale = 150f;
			camera.b(scrollScale);

			scrollMultiplier = 1f;
			scrollSpeed = 5f;

		}
		else if (scrollSpeedSetting.equals("2"))
		{
			// Auto scrolling settings
			scrollScale = 400f;
			camera.b(scrollScale);

			scrollMultiplier = 1f;
			scrollSpeed = 3f;
		}

	}

	/**
	 * Registers the accelerometer listener used for tilt scrolling.
	 */

	private void registerAccelerometer()
	{
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);

	}

	/**
	 * Applies the chosen theme interval and restarts the interval timer.
	 */

	public void startIntervalTimer()
	{
		// Interval codes "0" to "4" map to 30, 60, 300, 1800 and 3600 seconds. Any other code
		// leaves intervalActive and elapsedSeconds unchanged and only restarts the timer.
		if (intervalSetting.equals("0"))
		{
			intervalActive = true;

			if (elapsedSeconds >= 30)
			{
				// Changes background
				resumeThemeAfterInterval();

				// Resets elapsed
				lastIntervalTime = System.currentTimeMillis();
			}

			// elapsedSeconds is left equal to the chosen interval.
			elapsedSeconds = 30;
		}
		else if (intervalSetting.equals("1"))
		{
			intervalActive = true;

			if (elapsedSeconds >= 60)
			{
				// Changes background
				resumeThemeAfterInterval();

				// Resets elapsed
				lastIntervalTime = System.currentTimeMillis();
			}

			elapsedSeconds = 60;
		}

		else if (intervalSetting.equals("2"))
		{

			intervalActive = true;

			if (elapsedSeconds >= 300)
			{
				// Changes background
				resumeThemeAfterInterval();

				// Resets elapsed
				lastIntervalTime = System.currentTimeMillis();
			}

			elapsedSeconds = 300;
		}

		else if (intervalSetting.equals("3"))
		{
			intervalActive = true;

			if (elapsedSeconds >= 1800)
			{
				// Changes background
				resumeThemeAfterInterval();

				// Resets elapsed
				lastIntervalTime = System.currentTimeMillis();
			}

			elapsedSeconds = 1800;
		}
		else if (intervalSetting.equals("4"))
		{
			intervalActive = true;

			if (elapsedSeconds >= 3600)
			{
				// Changes background
				resumeThemeAfterInterval();

				// Resets elapsed
				lastIntervalTime = System.currentTimeMillis();
			}

			elapsedSeconds = 3600;
		}

		// Order matters: scene.b receives the old intervalTimer before the field is replaced, and
		// scene.a receives the new one.
		scene.b(intervalTimer);

		// Timer that calls back every 5 seconds
		intervalTimer = new b.a.b.c.f.b_2(5f, new IntervalTimerCallback(LiveWallpaperService.this));

		scene.a(intervalTimer);
	}

	// Prepares the scene once it is populated
	public void initScene()
	{
		scene.b(groundSprite);

		// Particles get their first paths before readPreferences runs, so those paths use the
		// field defaults (modeRandom true). Later paths, started by each particle's listener, pick
		// up the flags set by applyParticleType.
		spawnParticles(2000f, 1000f);

		// Read and apply the user preferences from the menu
		readPreferences();
		applyPreferences();

		// Cleared only here, after the scene is filled and preferences applied. The resume and
		// configuration handlers test it before touching the scene or the camera.
		firstRun = false;
	}

	// Functions used to change the ground and particle settings
	public void resetTextures()
	{
		backgroundTexture.a(0, 0, 2000, 1000);
		backgroundTexture.f();

		particleTexture.f();
		particleTexture.a(0, 0, 25, 25);
	}

	public void loadDayBackground()
	{
		resetTextures();

		// Only the night theme uses nightparticle.png; morning, day and evening share
		// eveningparticle.png.
		org.andengine.opengl.c.h.c.b_2.a(backgroundTexture, this, "day.jpg", 0, 0);
		org.andengine.opengl.c.h.c.b_2.a(particleTexture, this, "eveningparticle.png", 0, 0);

		backgroundTexture.e();
		particleTexture.e();

		// Clear all of the time of day flags
		clearTimeOfDayFlags();

		backgroundTheme = "1";

		dayActive = true;
	}

	public void loadEveningBackground()
	{
		resetTextures();

		org.andengine.opengl.c.h.c.b_2.a(backgroundTexture, this, "evening.jpg", 0, 0);
		org.andengine.opengl.c.h.c.b_2.a(particleTexture, this, "eveningparticle.png", 0, 0);

		backgroundTexture.e();
		particleTexture.e();

		// Clear all of the time of day flags
		clearTimeOfDayFlags();

		backgroundTheme = "2";

		eveningActive = true;
	}

	public void loadMorningBackground()
	{
		resetTextures();

		org.andengine.opengl.c.h.c.b_2.a(backgroundTexture, this, "morning.jpg", 0, 0);
		org.andengine.opengl.c.h.c.b_2.a(particleTexture, this, "eveningparticle.png", 0, 0);

		backgroundTexture.e();
		particleTexture.e();

		// Clear all of the time of day flags
		clearTimeOfDayFlags();

		backgroundTheme = "0";

		morningActive = true;
	}

	public void loadNightBackground()
	{
		resetTextures();

		org.andengine.opengl.c.h.c.b_2.a(backgroundTexture, this, "night.jpg", 0, 0);
		org.andengine.opengl.c.h.c.b_2.a(particleTexture, this, "nightparticle.png", 0, 0);

		backgroundTexture.e();
		particleTexture.e();

		// Clear all of the time of day flags
		clearTimeOfDayFlags();

		backgroundTheme = "3";

		nightActive = true;
	}

	// Clear all of the time of day flags
	public void clearTimeOfDayFlags()
	{
		morningActive = false;

		dayActive = false;

		eveningActive = false;

		nightActive = false;
	}

	/**
	 * Creates the camera and engine options for the current screen orientation.
	 */
	@Override
	public b.a.b.d.b_2 a()
	{
		// Gets the size of the screen to calculate and set any width and height properties
		final DisplayMetrics lDisplayMetrics = new DisplayMetrics();

		// Creates and gets the window manager for screen orientation
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(lDisplayMetrics);

		// Gets the orientation for the height and width of the screen
		screenWidth = lDisplayMetrics.widthPixels;
		screenHeight = lDisplayMetrics.heightPixels;

		this.preferences = PreferenceManager.getDefaultSharedPreferences(this);

		this.preferences.registerOnSharedPreferenceChangeListener(this);

		// Landscape mode
		if (screenWidth > screenHeight)
		{
			orientationMode = 1;

			// The camera is built before preferences are read, so scrollScale still holds its
			// field default of 300 here.
			this.camera = new b.a.b.b.b_2(0, 0, screenLong, screenShort, scrollScale, 0f, 1f);

			this.camera.b(0, 0, 2000f, 1000f);

			// Define and set the boundaries of the scrollable screen
			this.camera.a(true);
			this.camera.b(true);

			final b.a.b.d.b_2 lEngineOptions = new b.a.b.d.b_2(true, e.LANDSCAPE_FIXED, new b.a.b.d.i.c(screenLong, screenShort), this.camera);
			lEngineOptions.d().a(true);
			return lEngineOptions;
		}

		// Portrait mode
		else
		{
			orientationMode = 0;

			this.camera = new b.a.b.b.b_2(0, 0, screenShort, screenLong, scrollScale, 0f, 1f);

			this.camera.b(0, 0, 2000f, 1000f);

			// Define and set the boundaries of the scrollable screen
			this.camera.a(true);
			this.camera.b(true);

			final b.a.b.d.b_2 lEngineOptions = new b.a.b.d.b_2(true, e.PORTRAIT_FIXED, new b.a.b.d.i.c(screenShort, screenLong), this.camera);
			lEngineOptions.d().a(true);
			return lEngineOptions;
		}

	}

	/**
	 * Unregisters the accelerometer if sensor tilting is active
	 */
	@Override
	public void l()
	{
		// sensorsIdle only turns false in setSceneOffset, so nothing is unregistered on pause
		// before the first layout.
		if (sensorsIdle == false)
		{
			sensorManager.unregisterListener(this);
		}

		super.l();
	}

	/**
	 * Updates the background and re-registers the accelerometer on resume
	 */
	@Override
	public void o()
	{
		// Waits for firstRun to clear, so the resume that precedes scene population does not load
		// textures.
		if (clockSync && firstRun == false)
		{
			// Change background only if the hour has changed
			updateTimeOfDayBackground();
		}

		// Registers the accelerometer depending on activation of perspective tilt
		if (sensorsIdle == false)
		{
			if (tiltEnabled == true)
			{
				registerAccelerometer();
			}
		}

		super.o();
	}

	// Rescales the scene and the camera bounds when the screen orientation changes
	@Override
	public void onConfigurationChanged(final Configuration pNewConfig)
	{
		// The camera is only touched after initScene has finished.
		if ((firstRun == false) && this.camera.o())
		{
			this.camera.b(false);
		}

		// Wallpaper created in portrait mode
		if (orientationMode == 0 && scene != null)
		{
			if (pNewConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				// Normal scale
				scene.c(1f);

				// Restore to default camera settings
				applyPortraitLayout();

				this.camera.b(0, 0, 2000f, 1000f);

				// Define and set the boundaries of the scrollable screen
				this.camera.a(true);
				this.camera.b(scrollScale);
			}

			else if (pNewConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				// Scale via the screen ratio
				scene.d(screenShort / screenLong);
				scene.e(screenLong / screenShort);

				// Set the camera settings and scrolling or non-scrolling extended bounds
				applyLandscapeLayout();

				// The bound width is groundSprite.l() scaled by 0.6. scrollScale is halved, so 300
				// becomes 150.
				this.camera.b(0, 0, (screenShort / screenLong) * (groundSprite.l()), 800f);
				this.camera.b(scrollScale / 2f);

			}
		}

		// Wallpaper created in landscape mode
		if (orientationMode == 1 && scene != null)
		{
			if (pNewConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				scene.e(screenShort / screenLong);
				scene.d(screenLong / screenShort);

				applyPortraitLayout();

				this.camera.b(0, 0, (screenLong / screenShort) * (groundSprite.l()), 800f);
				// The bound width is scaled by about 1.667, and scrollScale doubles, so 300
				// becomes 600.
				this.camera.b(scrollScale * 2f);

			}
			else if (pNewConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				// Normal scale
				scene.c(1f);

				// Set the camera settings and scrolling or non-scrolling extended bounds
				applyLandscapeLayout();

				this.camera.b(0, 0, 2000f, 1000f);

				// Define and set the boundaries of the scrollable screen
				this.camera.a(true);
				this.camera.b(scrollScale);
			}

		}
	}

	/**
	 * When application finishes
	 */
	@Override
	public void onDestroy()
	{
		// Unregisters every sensor for this listener, whether or not tilt was active.
		sensorManager.unregisterListener(this);
		this.preferences.unregisterOnSharedPreferenceChangeListener(this);

		super.onDestroy();
	}

	@Override
	public void onSensorChanged(SensorEvent pEvent)
	{
		if (pEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
		{
			this.tiltValues[0] = pEvent.values[0];
			this.tiltValues[1] = pEvent.values[1];

			// Fixes the perspective
			final int[][] lRotationMatrix = { { 1, -1, 0, 1 }, { -1, -1, 1, 0 }, { -1, 1, 0, 1 }, { 1, 1, 1, 0 } };

			final int[] lRotation = lRotationMatrix[this.displayRotation];

			final float[] lValues = this.tiltValues;

			// Each row of lRotationMatrix is {x sign, y sign, x source index, y source index} for
			// a displayRotation of 0 to 3. Example: rotation 1 uses {-1, -1, 1, 0}, giving x =
			// -values[1] and y = -values[0]. A rotation outside 0 to 3 would throw
			// ArrayIndexOutOfBoundsException.
			this.tiltValues = new float[] { lRotation[0] * lValues[lRotation[2]], lRotation[1] * lValues[lRotation[3]], lValues[2] };

			// Dead zone: readings between -3 and 3 on the remapped x axis leave the camera where
			// it is.
			if ((this.tiltValues[0]) > 3.0f || (this.tiltValues[0]) < -3.0f)
			{
				// The step is tiltStrength * x / 3, flipped by invertFactor. Example: x = 4.5 with
				// tiltStrength 100 moves 150 units per event. The y argument is fixed at
				// screenShort / 2, which is 300.
				this.camera.a((this.camera.c() + (tiltStrength * this.tiltValues[0]) / 3 * invertFactor), screenShort / 2);
			}
		}
	}

	/**
	 * When user changes preferences
	 */
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences pSharedPreferences, final String pKey)
	{
		// Call dynamic preference update
		readPreferences();
		applyPreferences();
	}

	/*
	 * Note: The following functions are called to set the state of static class members using static settings from the
	 * user.
	 */

	// Calls the other preference functions
	public void applyPreferences()
	{

		if (clockSync)
		{
			forceTimeUpdate = true;

			parseTimeRanges();

			updateTimeOfDayBackground();
		}

		/* Start or stop the interval timer when clock synchronization is off */
		if (clockSync == false)
		{
			if (autoThemeChange)
			{
				intervalActive = true;
				lastIntervalTime = System.currentTimeMillis();

				// Runs on every preference change while autoThemeChange is on, so lastIntervalTime
				// restarts each time.
				scene.b(intervalTimer);

				intervalTimer = new b.a.b.c.f.b_2(5f, new IntervalTimerCallback(LiveWallpaperService.this));

				scene.a(intervalTimer);
			}

			if (autoThemeChange == false)
			{
				intervalActive = false;

				scene.b(intervalTimer);

			}

			if (fixedTheme)
			{
				applyFixedTheme();
			}
		}

		/*************************************
		 * Start the auto/manual scroll hybrids
		 *************************************/
		if (tiltEnabled == false)
		{

			if (autoScrollEnabled)
			{

				applySpeedSettings();

				if (groundSprite != null)
				{
					groundSprite.f(0f);

					groundSprite.d();
					groundSprite.e();

					// The second f runs from 500 below groundSprite.i() back to groundSprite.i(),
					// mirroring the first. Both use scrollSpeed.
					groundSprite.a(new b.a.c.d.e(new i(new f(scrollSpeed, groundSprite.i(), groundSprite.i() - 500f, b.a.f.l.i.a_2.a()), new f(scrollSpeed, groundSprite.i() - 500f, groundSprite.i(),
							b.a.f.l.i.a_2.a()))));
				}
			}

			// Unregister the accelerometer
			sensorManager.unregisterListener(this);
		}

		/******************************************
		 * End the auto/manual scroll hybrids if off
		 *******************************************/
		if (autoScrollEnabled == false)
		{
			applySpeedSettings();

			if (groundSprite != null)
			{
				groundSprite.f(0f);
			}
			groundSprite.d();
			groundSprite.e();
		}

		/**************************************************
		 * Additive camera offset changes for sensor tilts.
		 **************************************************/
		if (tiltEnabled == true)
		{
			if (groundSprite != null)
			{
				groundSprite.f(0f);
			}

			// Registers the accelerometer for perspective tilt
			registerAccelerometer();
		}

		// Inverts the tilt direction
		if (invertScrollEnabled)
		{
			invertFactor = -1f;
		}

		else if (invertScrollEnabled == false)
		{
			invertFactor = 1f;
		}

		// Reapplied on every call. A scrollSpeedSetting other than "0", "1" or "2" leaves the
		// previous scale, multiplier and speed in place.
		applySpeedSettings();

		updateParticleVisibility();
		applyParticleType();
	}

	// Shows or hides all particles and setting
	public void updateParticleVisibility()
	{
		if (particleVisible == false)
		{
			// Assumes all 50 particles exist, which holds only after the scene has been created.
			for (int i = 0; i < 50; i++)
			{
				particles[i].a(false);
			}
		}

		else if (particleVisible == true)
		{
			for (int i = 0; i < 50; i++)
			{
				particles[i].a(true);
			}
		}

		// The logo setting currently has no effect
		if (logoEnabled == true)
		{
		}
		else if (logoEnabled == false)
		{
		}
	}

	public void readPreferences()
	{
		// Read theme, fixed\timer and time range preferences
		fixedTheme = this.preferences.getBoolean("FIXED_THEME", true);
		// Keys must match those written by the settings screen; the second arguments are used when
		// a key is absent.
		backgroundTheme = this.preferences.getString("BACKGROUND", "NULL");

		// Auto timer preferences
		autoThemeChange = this.preferences.getBoolean("AUTO_THEME_CHANGE", false);
		intervalSetting = this.preferences.getString("INTERVAL", "NULL");

		// Clock synchronization options
		clockSync = this.preferences.getBoolean("CLOCK_SYNC", false);
		morningStart = this.preferences.getString("MORNINGSTART", "NULL");
		dayStart = this.preferences.getString("DAYSTART", "NULL");
		eveningStart = this.preferences.getString("EVENINGSTART", "NULL");
		nightStart = this.preferences.getString("NIGHTSTART", "NULL");

		// Display Functions
		logoEnabled = this.preferences.getBoolean("logokey", false);

		particleVisible = this.preferences.getBoolean("PARTICLE_VISIBILITY", true);
		particleType = this.preferences.getString("PARTICLE_TYPE", "NULL");

		// Scrolling functions
		tiltEnabled = this.preferences.getBoolean("tiltkey", true);
		autoScrollEnabled = this.preferences.getBoolean("autoscrollkey", false);
		touchScrollEnabled = this.preferences.getBoolean("touchscrollkey", false);
		invertScrollEnabled = this.preferences.getBoolean("invertscrollkey", false);
		scrollSpeedSetting = this.preferences.getString("speedscrollkey", "NULL");
		axisEnabled = this.preferences.getBoolean("axiskey", false);

		// Ad preference: whether the settings screen shows the HapiCuti pop-up
		showHapiCutiPopup = this.preferences.getBoolean("SHARED_PREFS_AD", true);
	}

	public void applyLandscapeLayout()
	{
		// Offsets the ground sprite for the landscape screen height
		setSceneOffset(screenShort);

		onResumeHook();
		onScrollEnd();
		onScrollStart();
		onPauseHook();
	}

	public void applyPortraitLayout()
	{
		setSceneOffset(screenLong);
		onResumeHook();
		onScrollEnd();
		onScrollStart();
		onPauseHook();
	}

	// Particle type settings
	public void applyParticleType()
	{
		if (particleType.equals("0"))
		{
			modeRandom = true;

			modeRise = false;
			modeFall = false;
			modeLeft = false;

			modeRight = false;
			modeBurst = false;
			modeSpiral = false;
		}

		else if (particleType.equals("1"))
		{
			modeRandom = false;

			modeRise = true;

			modeFall = false;
			modeLeft = false;

			modeRight = false;
			modeBurst = false;
			modeSpiral = false;
		}

		else if (particleType.equals("2"))
		{
			modeRandom = false;

			modeRise = false;

			modeFall = true;
			modeLeft = false;
			modeRight = false;
			modeBurst = false;
			modeSpiral = false;
		}

		else if (particleType.equals("3"))
		{
			modeRandom = false;

			modeRise = false;

			modeFall = false;
			modeLeft = true;

			modeRight = false;
			modeBurst = false;
			modeSpiral = false;
		}

		else if (particleType.equals("4"))
		{
			modeRandom = false;

			modeRise = false;
			modeFall = false;
			modeLeft = false;

			modeRight = true;
			modeBurst = false;
			modeSpiral = false;

		}

		else if (particleType.equals("5"))
		{
			modeRandom = false;

			modeRise = false;
			modeFall = false;
			modeLeft = false;

			modeRight = false;
			modeBurst = true;
			modeSpiral = false;

		}

		else if (particleType.equals("6"))
		{
			modeRandom = false;

			modeRise = false;
			modeFall = false;
			modeLeft = false;

			modeRight = false;
			modeBurst = false;
			modeSpiral = true;
		}

	}

	// Parse the start and end times
	public void parseTimeRanges()
	{
		// Only reached when clockSync is on. Integer.parseInt throws NumberFormatException unless
		// each start string is a plain decimal integer.
		morningStartHour = Integer.parseInt(morningStart);
		dayStartHour = Integer.parseInt(dayStart);
		eveningStartHour = Integer.parseInt(eveningStart);
		nightStartHour = Integer.parseInt(nightStart);
	}

	// Manages the theme timers settings based on user settings
	public void updateTimeOfDayBackground()
	{

		// Check if clock synchronization is enabled, then switch the background to the corresponding time period
		if (clockSync)
		{
			// A forced update sets the last hour to a value no real hour can match,
			// so the background is always applied below
			if (forceTimeUpdate)
			{
				lastHour = 25;
				currentHour = 1;
			}

			if (forceTimeUpdate == false)
			{
				// The comparison is by hour, not by period. Every change of hour reloads the
				// textures, even when the period stays the same.
				lastHour = currentHour;
			}

			currentTime.setToNow();
			currentHour = currentTime.hour; // 0-23

			// Checks if the current time is beyond the start time and below the next timeline time period and
			// then applies the corresponding background if they are not the same.

			if (currentHour >= morningStartHour && currentHour < dayStartHour && (lastHour != currentHour))
			{
				loadMorningBackground();
			}

			else if (currentHour >= dayStartHour && currentHour < eveningStartHour && (lastHour != currentHour))
			{
				loadDayBackground();
			}

			else if (currentHour >= eveningStartHour && currentHour < nightStartHour && (lastHour != currentHour))
			{
				loadEveningBackground();
			}

			else if (currentHour >= nightStartHour && (lastHour != currentHour))
			{
				loadNightBackground();
			}

			else if (currentHour < morningStartHour && (lastHour != currentHour))
			{
				loadNightBackground();
			}

			// From here on, calls only reload the background when the hour has changed.
			forceTimeUpdate = false;
		}
	}

	// Applies the fixed background theme
	public void applyFixedTheme()
	{
		// Codes match those written by the load methods: "0" morning, "1" day, "2" evening, "3"
		// night. Any other value keeps the current textures.
		if (backgroundTheme.equals("0"))
		{
			loadMorningBackground();
		}

		else if (backgroundTheme.equals("1"))
		{
			loadDayBackground();
		}

		else if (backgroundTheme.equals("2"))
		{
			loadEveningBackground();
		}

		else if (backgroundTheme.equals("3"))
		{
			loadNightBackground();
		}
	}

	// Advances to the next background theme

	public void resumeThemeAfterInterval()
	{
		// Cycles morning, day, evening, night, then back to morning. If no flag is set, nothing
		// changes.
		if (morningActive == true)
		{
			loadDayBackground();

		}

		else if (dayActive == true)
		{
			loadEveningBackground();

		}

		else if (eveningActive == true)
		{
			loadNightBackground();

		}

		else if (nightActive == true)
		{
			loadMorningBackground();

		}
	}

	/*********************************
	 * Resource Loader
	 *********************************/
	@Override
	public void a(final b.a.e.a_2.a_3 pOnCreateResourcesCallback)
	{

		org.andengine.opengl.c.h.c.b_2.a("gfx/");

		backgroundTexture = new org.andengine.opengl.c.h.c.a_2(d(), 2000, 1000, org.andengine.opengl.c.f.g);

		particleTexture = new org.andengine.opengl.c.h.c.a_2(d(), 25, 25, org.andengine.opengl.c.f.g);

		backgroundTexture.a(0, 0, 2000, 1000);

		particleTexture.a(0, 0, 25, 25);

		// The starting textures are the night set, matching the defaults nightActive = true and
		// backgroundTheme "3".
		backgroundRegion = org.andengine.opengl.c.h.c.b_2.a(this.backgroundTexture, this, "night.jpg", 0, 0);

		particleRegion = org.andengine.opengl.c.h.c.b_2.a(this.particleTexture, this, "nightparticle.png", 0, 0);

		backgroundTexture.e();
		particleTexture.e();

		pOnCreateResourcesCallback.a();
	}

	/******************************
	 * General Methods and Callbacks
	 ******************************/

	@Override
	public void a(final b.a.e.a_2.b_2 pOnCreateSceneCallback)
	{
		// Initialize and register accelerometer
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		registerAccelerometer();

		scene = new b.a.c.e.c();

		scene.a(new b.a.c.h.b_2()
		{

			@Override
			public void a(float pOffset)
			{

			}
		});

		groundSprite = new b.a.c.g.a_2(0, 0, backgroundRegion.g(), backgroundRegion.a(), backgroundRegion, new b.a.c.g.b.a_2(e(), 20, org.andengine.opengl.d.a_2.STATIC, true, b.a.c.g.a_2.S), org.andengine.opengl.b.b_2.a());

		// Sprite buffer shared by all particles
		final b.a.c.g.b.c lParticleVertexBuffer = new b.a.c.g.b.c(e(), 20, org.andengine.opengl.d.a_2.STATIC, true, b.a.c.g.a_2.S);

		// The loop bound 50 must match the length of both particles and particlePathListeners.
		for (int i = 0; i < 50; i++)
		{
			particles[i] = new b.a.c.g.a_2(0, 0, particleRegion.g(), particleRegion.a(), particleRegion, lParticleVertexBuffer, org.andengine.opengl.b.b_2.a());

		}

		pOnCreateSceneCallback.a(scene);

	}

	public void spawnParticles(float width, float height)
	{

		for (int i = 0; i < 50; i++)
		{
			spawnParticle(i, width, height);
		}

	}

	/**********************************
	 * Particle Controllers and Methods
	 **********************************/

	public void spawnParticle(final int index, final float width, final float height)
	{
		// offsetX lies in [0, width). offsetY is one fifth of the height above zero, e.g. -200 for
		// a height of 1000.
		final float offsetX = (float) Math.random() * width;
		final float offsetY = -height / 5;

		particles[index].c(offsetX, offsetY);

		// Listener that sends the particle on a new random path for the current particle type

		particlePathListeners[index] = new b.a.c.d.d.a_2()
		{
			@Override
			public void a(final b.a.f.l.e pModifier, final Object pItem)
			{
				// Randomized particle animation
				if (modeRandom)
				{
					// Durations are random in [10, 20).
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, particles[index].i(), particles[index].j(), width * (float) Math.random(),
							height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Rising animation
				else if (modeRise)
				{
					// Rises from offsetY to height / 5 + height, e.g. from -200 to 1200 for a
					// height of 1000.
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(), width * (float) Math
							.random(), height / 5 + height, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Falling animation
				else if (modeFall)
				{
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), height / 5 + height, width * (float) Math.random(),
							height * (float) Math.random(), width * (float) Math.random(), offsetY, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Leftwards spiral animation
				else if (modeLeft)
				{
					// Ends one fifth of the width past x = 0, e.g. -400 for a width of 2000.
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(), -(width / 5),
							height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Leftwards Fountain animation
				else if (modeLeft)
				{
					particles[index].a(new g(10.0f + (float) Math.random() * 10.0f, width * (float) Math.random(), offsetY, (float) Math.random() * width, (float) Math.random() * height,
							-(width / 5), height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Rightwards spiral animation
				else if (modeRight)
				{
					// Ends at width / 5 + width, e.g. 2400 for a width of 2000.
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(), width / 5 + width,
							height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				/** Radial Burst animation **/
				else if (modeBurst)
				{
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, -width / 5, height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), width
							/ 5 + width, height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

				// Spiral burst animation
				else if (modeSpiral)
				{
					particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width / 5 + width, height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(),
							-width / 5, height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
				}

			}

			@Override
			public void b(final b.a.f.l.e pModifier, final Object pItem)
			{
			}

		};

		final float lRandomIntensity = (float) Math.random();
		// lRedGreenIntensity lies in [0.5, 1.5).
		final float lRedGreenIntensity = lRandomIntensity + 0.5f;

		// Both h values take a random first argument in [0.8, 1.8) and hold the same two
		// intensities in opposite order.
		final h lParticleColorIntensityRed = new h((float) Math.random() * 1.0f + 0.8f, lRedGreenIntensity, 0.5f);

		final h lParticleColorIntensityGreen = new h((float) Math.random() * 1.0f + 0.8f, 0.5f, lRedGreenIntensity);

		// The first path is chosen from the mode flags current at spawn time.
		if (modeRandom)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, particles[index].i(), particles[index].j(), width * (float) Math.random(), height * (float) Math.random(), width * (float) Math.random(),
					height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeRise)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(),
					width * (float) Math.random(), height / 5 + height, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeFall)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), height / 5 + height, width * (float) Math.random(), height * (float) Math.random(), width * (float) Math
					.random(), offsetY, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeLeft)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(), -(width / 5),
					(float) Math.random() * height, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeRight)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width * (float) Math.random(), offsetY, width * (float) Math.random(), height * (float) Math.random(), width / 5 + width,
					(float) Math.random() * height, b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeBurst)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, -width / 5, height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), width / 5 + width,
					height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		else if (modeSpiral)
		{
			particles[index].a(new g((float) Math.random() * 10.0f + 10.0f, width / 5 + width, height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), -width / 5,
					height * (float) Math.random(), b.a.f.l.i.b_2.a(), particlePathListeners[index]));
		}

		// Attach the repeating pair of modifiers
		particles[index].a(new b.a.c.d.e(new i(lParticleColorIntensityRed, lParticleColorIntensityGreen)));

		// Base particle added to scene
		scene.b(particles[index]);

	}

	/**********************************
	 * Advanced Scrolling Implementation
	 **********************************/

	/**
	 * Positions the ground sprite for the given screen height and marks the sensors as active
	 * 
	 * @param pOffset
	 */

	public void setSceneOffset(float pOffset)
	{
		if (groundSprite != null)
		{
			groundSprite.c(0, pOffset - this.backgroundRegion.a());
		}

		// From the first layout on, pause and resume unregister and re-register the accelerometer.
		sensorsIdle = false;

	}

	/**
	 * Scrolls the camera by touch dragging
	 */
	@Override
	protected void a(final MotionEvent pMotionEvent)
	{
		// Basic Gesture Driven Event Calls
		if (touchScrollEnabled)
		{
			if (pMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
			{
				touchStartX = pMotionEvent.getX();
			}

			if (pMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
			{
				touchX = pMotionEvent.getX();

				touchDeltaX = (touchX - touchStartX);

				// Example: a 40 pixel drag to the right gives scrollOffset 20, and with
				// scrollMultiplier 1 the target moves 20 units left.
				scrollOffset = touchDeltaX * 0.5f;

				targetCameraX = this.camera.c() - scrollOffset * scrollMultiplier;

				this.camera.a(targetCameraX, screenShort / 2);

				// The next move scrolls only by its own distance
				touchStartX = touchX;
			}
		}
	}

	/*************************************
	 * Scene Population
	 *************************************/
	@Override
	public void a(final b.a.c.e.c pScene, final b.a.e.a_2.c pOnPopulateSceneCallback)
	{
		// orientationMode is fixed by the engine-options method before population, so exactly one
		// branch runs.
		if (orientationMode == 1)
		{
			applyLandscapeLayout();
			initScene();
		}

		if (orientationMode == 0)
		{
			applyPortraitLayout();
			initScene();
		}

		pOnPopulateSceneCallback.a();
	}

	@Override
	public void a(final org.andengine.opengl.util.b_2 pGL, final int pWidth, final int pHeight)
	{
		// Refreshed whenever the surface changes. onSensorChanged uses it as the row index into
		// its rotation table.
		displayRotation = windowManager.getDefaultDisplay().getOrientation();
	}

	// Layout hooks, currently empty
	public void onScrollStart()
	{

	}

	public void onScrollEnd()
	{

	}

	public void onPauseHook()
	{

	}

	public void onResumeHook()
	{

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

}
