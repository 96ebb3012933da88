package com.example.livewallpaperbasesettings;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

// The app's main activity and the shortcut's target: opens the live wallpaper chooser
public class BaseMainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		finish();
	}
}
