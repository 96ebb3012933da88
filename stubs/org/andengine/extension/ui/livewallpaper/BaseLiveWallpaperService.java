// Stand-in for AndEngine's BaseLiveWallpaperService: runs the creation callbacks in order, the update loop on the
// main looper and the wallpaper engine's input, as a device would. It draws nothing.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class BaseLiveWallpaperService extends WallpaperService
{
	public b.a.b.d.b_2 mEngineOptions;

	b.a.c.e.c mScene;

	final org.andengine.opengl.c.e mTextureManager = new org.andengine.opengl.c.e();

	final org.andengine.opengl.d.e mVertexBufferObjectManager = new org.andengine.opengl.d.e();

	final Handler mHandler = new Handler(Looper.getMainLooper());

	long mLastUpdate;

	final Runnable mUpdate = new Runnable()
	{
		@Override
		public void run()
		{
			final long lNow = SystemClock.uptimeMillis();
			mScene.onUpdate((lNow - mLastUpdate) / 1000f);
			mLastUpdate = lNow;
			mHandler.postDelayed(this, 20);
		}
	};

	public abstract b.a.b.d.b_2 a();

	public abstract void a(b.a.e.a_2.a_3 pOnCreateResourcesCallback);

	public abstract void a(b.a.e.a_2.b_2 pOnCreateSceneCallback);

	public abstract void a(b.a.c.e.c pScene, b.a.e.a_2.c pOnPopulateSceneCallback);

	protected abstract void a(MotionEvent pMotionEvent);

	public abstract void a(org.andengine.opengl.util.b_2 pGLState, int pWidth, int pHeight);

	public org.andengine.opengl.c.e d()
	{
		return mTextureManager;
	}

	public org.andengine.opengl.d.e e()
	{
		return mVertexBufferObjectManager;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		mEngineOptions = a();
		// Resources, then the scene, then its population: each callback leads to the next
		a(() -> a(pScene -> a(mScene = pScene, () -> {})));
	}

	// Resumes the update loop
	public void o()
	{
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mUpdate);
		mHandler.post(mUpdate);
	}

	// Pauses the update loop
	public void l()
	{
		mHandler.removeCallbacks(mUpdate);
	}

	@Override
	public Engine onCreateEngine()
	{
		return new Engine()
		{
			@Override
			public void onVisibilityChanged(final boolean pVisible)
			{
				if (pVisible)
				{
					o();
				}
				else
				{
					l();
				}
			}

			@Override
			public void onTouchEvent(final MotionEvent pMotionEvent)
			{
				a(pMotionEvent);
			}

			@Override
			public void onSurfaceChanged(final SurfaceHolder pHolder, final int pFormat, final int pWidth, final int pHeight)
			{
				a(new org.andengine.opengl.util.b_2(), pWidth, pHeight);
			}
		};
	}
}
