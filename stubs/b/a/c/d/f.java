// Stand-in for AndEngine's MoveXModifier.
package b.a.c.d;

import animation.interpolator.Interpolator;

/**
 * Defines no update step, unlike AndEngine's MoveXModifier, which moves the entity's X.
 */
public class f extends b.a.f.l.e
{
	public final float duration;

	public final float fromX;

	public final float toX;

	public final Interpolator ease;

	public f(final float pDuration, final float pFromX, final float pToX, final Interpolator pEase)
	{
		duration = pDuration;
		fromX = pFromX;
		toX = pToX;
		ease = pEase;
	}
}
