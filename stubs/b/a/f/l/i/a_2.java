// Stand-in for AndEngine's EaseSineInOut: the project's own CosineInterpolator computes the same curve.
package b.a.f.l.i;

import animation.interpolator.CosineInterpolator;
import animation.interpolator.Interpolator;

public class a_2
{
	public static Interpolator a()
	{
		return CosineInterpolator.getInstance();
	}
}
