/*
 * Robolectric tests for the wallpaper service that change stored preferences and check how the
 * running scene reacts: theme textures, particle visibility and paths, camera scrolling by tilt,
 * touch and auto scroll, release of the sensor and preferences on destroy, and rescaling on
 * orientation change. startWallpaper registers an accelerometer, then starts the service and makes
 * an engine visible. Settings are changed by committing to the default shared preferences, which
 * the assertions show take effect at once, and idle advances the main looper's clock so timers
 * run.
 */
package com.qualatia.lwp24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest
{
	SharedPreferences preferences;

	LiveWallpaperService service;

	WallpaperService.Engine engine;

	@Before
	public void startWallpaper()
	{
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric's sensor manager has no accelerometer until one is added, and tilt scrolling
		// listens to it.
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onVisibilityChanged(true);
	}

	void idle(int seconds)
	{
		// Advancing the looper's clock runs delayed work such as the interval timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void startsWithTheGroundFiftyParticlesAndNight()
	{
		// 51 children: the ground sprite plus 50 particles.
		assertEquals(51, service.scene.children.size());
		assertTrue(service.scene.children.contains(service.groundSprite));
		// The ground is 2000 wide, the same as the camera bound checked in portrait below.
		assertEquals(2000f, service.groundSprite.l(), 0f);
		assertEquals("gfx/night.jpg", service.backgroundTexture.asset);
		assertEquals("gfx/nightparticle.png", service.particleTexture.asset);
	}

	@Test
	public void fixedThemeLoadsTheChosenBackground()
	{
		// BACKGROUND values pick the theme: 0 morning, 2 evening; night is what the wallpaper
		// starts with.
		preferences.edit().putString("BACKGROUND", "0").commit();
		assertEquals("gfx/morning.jpg", service.backgroundTexture.asset);
		preferences.edit().putString("BACKGROUND", "2").commit();
		assertEquals("gfx/evening.jpg", service.backgroundTexture.asset);
		assertEquals("gfx/eveningparticle.png", service.particleTexture.asset);
	}

	@Test
	public void autoThemeChangesToTheNextThemeAfterTheInterval()
	{
		// With INTERVAL "0", 6 seconds are not enough for a change, but a last change moved 30
		// seconds back is.
		preferences.edit().putBoolean("FIXED_THEME", false).putString("INTERVAL", "0").putBoolean("AUTO_THEME_CHANGE", true).commit();
		idle(6);
		assertEquals("gfx/night.jpg", service.backgroundTexture.asset);
		// Moving the last change time back 30 seconds makes the next timer tick find the interval
		// passed.
		service.lastIntervalTime -= 30000;
		idle(6);
		assertEquals("gfx/morning.jpg", service.backgroundTexture.asset);
		service.lastIntervalTime -= 30000;
		idle(6);
		// Themes advance in the order night, morning, day.
		assertEquals("gfx/day.jpg", service.backgroundTexture.asset);
	}

	@Test
	public void clockSyncLoadsTheThemeOfTheCurrentHourAfterEachChange()
	{
		Time now = new Time();
		now.setToNow();
		int hour = now.hour;
		// Start hours are placed around the current hour: morning at hour - 1 and day at hour, so
		// day is current.
		preferences.edit().putBoolean("FIXED_THEME", false).putString("MORNINGSTART", "" + (hour - 1)).putString("DAYSTART", "" + hour).putString("EVENINGSTART", "" + (hour + 1))
				.putString("NIGHTSTART", "" + (hour + 2)).putBoolean("CLOCK_SYNC", true).commit();
		assertEquals("gfx/day.jpg", service.backgroundTexture.asset);
		// With day moved ahead, morning, begun an hour ago, is the latest theme started.
		preferences.edit().putString("DAYSTART", "" + (hour + 1)).commit();
		assertEquals("gfx/morning.jpg", service.backgroundTexture.asset);
		// With every start after the current hour, the latest start, counting back past midnight,
		// is night's.
		preferences.edit().putString("MORNINGSTART", "" + (hour + 1)).commit();
		assertEquals("gfx/night.jpg", service.backgroundTexture.asset);
	}

	@Test
	public void particleVisibilityShowsOrHidesEveryParticle()
	{
		// Each particle's visible flag follows PARTICLE_VISIBILITY as soon as it is committed.
		preferences.edit().putBoolean("PARTICLE_VISIBILITY", false).commit();
		for (b.a.c.g.a_2 particle : service.particles)
		{
			assertFalse(particle.visible);
		}
		preferences.edit().putBoolean("PARTICLE_VISIBILITY", true).commit();
		for (b.a.c.g.a_2 particle : service.particles)
		{
			assertTrue(particle.visible);
		}
	}

	@Test
	public void particleTypeSetsThePathTakenWhenAPathEnds()
	{
		// The new type only applies when a particle's current path ends, so 21 seconds pass to let
		// every path finish and be replaced.
		preferences.edit().putString("PARTICLE_TYPE", "1").commit();
		idle(21);
		for (b.a.c.g.a_2 particle : service.particles)
		{
			// Modifier 1 is the path; in its array index 1 is the start y and index 5 the end y,
			// -200 and 1200 for type 1.
			b.a.c.d.g path = (b.a.c.d.g) particle.modifiers.get(1);
			assertEquals(-200f, path.path[1], 0f);
			assertEquals(1200f, path.path[5], 0f);
		}
	}

	@Test
	public void tiltScrollsTheCameraAndInvertTurnsItAround()
	{
		b.a.b.b.b_2 camera = service.mEngineOptions.camera;
		float start = camera.c();
		// A tilt of 6 adds 200 to camera.c(); with invert on the same tilt takes 200 away.
		tilt(6f);
		assertEquals(start + 200f, camera.c(), 0.01f);
		preferences.edit().putBoolean("invertscrollkey", true).commit();
		tilt(6f);
		assertEquals(start, camera.c(), 0.01f);
		// A tilt of 1 changes nothing.
		tilt(1f);
		assertEquals(start, camera.c(), 0.01f);
	}

	@Test
	public void destroyReleasesTheAccelerometerAndThePreferences()
	{
		// The engine is hidden first; after onDestroy the service is no longer a sensor listener.
		engine.onVisibilityChanged(false);
		preferences.edit().putBoolean("invertscrollkey", true).commit();
		service.onDestroy();
		assertFalse(shadowOf((SensorManager) service.getSystemService(Context.SENSOR_SERVICE)).hasListener(service));
		// invertFactor stays at -1 from the commit made before destroy, so later changes no longer
		// reach the service.
		preferences.edit().putBoolean("invertscrollkey", false).commit();
		assertEquals(-1f, service.invertFactor, 0f);
	}

	void tilt(float x)
	{
		SensorManager sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
		// The event carries x in values[0] and zero for y and z, stamped with the current elapsed
		// time.
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { x, 0f, 0f }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	@Test
	public void touchDragScrollsTheCamera()
	{
		b.a.b.b.b_2 camera = service.mEngineOptions.camera;
		float start = camera.c();
		touch(MotionEvent.ACTION_DOWN, 300f);
		touch(MotionEvent.ACTION_MOVE, 100f);
		// With tilt on, a touch drag moves nothing.
		assertEquals(start, camera.c(), 0f);
		preferences.edit().putBoolean("tiltkey", false).putBoolean("touchscrollkey", true).commit();
		touch(MotionEvent.ACTION_DOWN, 300f);
		touch(MotionEvent.ACTION_MOVE, 100f);
		// With touch on, dragging from 300 to 100 adds 100, half of the 200-pixel drag.
		assertEquals(start + 100f, camera.c(), 0f);
		touch(MotionEvent.ACTION_MOVE, 0f);
		// A further move from 100 to 0 adds 50, again half the movement.
		assertEquals(start + 150f, camera.c(), 0f);
	}

	void touch(int action, float x)
	{
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0));
	}

	@Test
	public void autoScrollMovesTheGroundToAndFro()
	{
		// Speed "1" gives a 5-second move from 0 to -500 and back, inside a loop.
		preferences.edit().putBoolean("tiltkey", false).putString("speedscrollkey", "1").putBoolean("autoscrollkey", true).commit();
		// The ground's first modifier is a loop around a sequence of the two moves.
		b.a.c.d.i sequence = (b.a.c.d.i) ((b.a.c.d.e) service.groundSprite.modifiers.get(0)).modifier;
		b.a.c.d.f there = (b.a.c.d.f) sequence.modifiers[0];
		b.a.c.d.f back = (b.a.c.d.f) sequence.modifiers[1];
		assertEquals(5f, there.duration, 0f);
		assertEquals(0f, there.fromX, 0f);
		assertEquals(-500f, there.toX, 0f);
		assertEquals(-500f, back.fromX, 0f);
		assertEquals(0f, back.toX, 0f);
		preferences.edit().putBoolean("autoscrollkey", false).commit();
		// Turning auto scroll off clears every ground modifier.
		assertTrue(service.groundSprite.modifiers.isEmpty());
	}

	@Test
	public void orientationChangeRescalesTheSceneAndTheCameraBounds()
	{
		b.a.b.b.b_2 camera = service.mEngineOptions.camera;
		Configuration configuration = new Configuration();
		configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Landscape: scaleX 0.6, scaleY 1000 / 600, and the camera's third bound 2000 × 0.6 =
		// 1200.
		service.onConfigurationChanged(configuration);
		assertEquals(0.6f, service.scene.scaleX, 0.001f);
		assertEquals(1000f / 600f, service.scene.scaleY, 0.001f);
		assertEquals(1200f, camera.bounds[2], 0.001f);
		configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
		// Portrait restores scale 1 and the 2000 bound.
		service.onConfigurationChanged(configuration);
		assertEquals(1f, service.scene.scaleX, 0f);
		assertEquals(2000f, camera.bounds[2], 0f);
	}
}
