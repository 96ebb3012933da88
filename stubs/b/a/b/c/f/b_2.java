// Stand-in for AndEngine's TimerHandler: calls its callback once its seconds have passed.
package b.a.b.c.f;

public class b_2 implements b.a.c.h.b_2
{
	final float mSeconds;

	final a_2 mCallback;

	float mElapsed;

	boolean mFired;

	public b_2(final float pSeconds, final a_2 pCallback)
	{
		mSeconds = pSeconds;
		mCallback = pCallback;
	}

	@Override
	public void a(final float pSecondsElapsed)
	{
		mElapsed += pSecondsElapsed;
		if (!mFired && mElapsed >= mSeconds)
		{
			mFired = true;
			mCallback.a(this);
		}
	}
}
