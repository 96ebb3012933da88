// Stand-in for AndEngine's EaseLinear: the project's own LinearInterpolator computes the same curve.
package b.a.f.l.i;

import animation.interpolator.Interpolator;
import animation.interpolator.LinearInterpolator;

public class b_2
{
	public static Interpolator a()
	{
		return LinearInterpolator.getInstance();
	}
}
