// Stand-in for AndEngine's QuadraticBezierCurveMoveModifier: counts its duration, then puts its entity at the
// path's end, tells its listener once and ends.
package b.a.c.d;

import animation.interpolator.Interpolator;

public class g extends b.a.f.l.e
{
	public final float duration;

	public final float[] path;

	public final Interpolator ease;

	final b.a.c.d.d.a_2 mListener;

	float mElapsed;

	public g(final float pDuration, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final Interpolator pEase, final b.a.c.d.d.a_2 pListener)
	{
		duration = pDuration;
		path = new float[] { pX1, pY1, pX2, pY2, pX3, pY3 };
		ease = pEase;
		mListener = pListener;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final b.a.c.b_2 pItem)
	{
		mElapsed += pSecondsElapsed;
		if (mElapsed < duration)
		{
			return false;
		}
		pItem.c(path[4], path[5]);
		mListener.a(this, pItem);
		return true;
	}
}
