// Stand-in for android.util.FloatMath, which the Android SDK no longer has: the one method CosineInterpolator calls.
package android.util;

public class FloatMath {

	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}
}
