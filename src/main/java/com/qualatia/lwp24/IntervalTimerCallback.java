package com.qualatia.lwp24;

/**
 * Called by the 5 second interval timer: counts the whole seconds since the last theme change and lets the service
 * change the theme once the chosen interval has passed.
 */
class IntervalTimerCallback implements b.a.b.c.f.a_2
{
	final LiveWallpaperService service;

	IntervalTimerCallback(final LiveWallpaperService pService)
	{
		this.service = pService;
	}

	@Override
	public void a(final b.a.b.c.f.b_2 pTimerHandler)
	{
		// Only whole seconds count: 30999 ms since lastIntervalTime gives 30, because the cast to
		// int truncates.
		service.elapsedSeconds = (int) ((System.currentTimeMillis() - service.lastIntervalTime) / 1000);

		service.startIntervalTimer();
	}
}
