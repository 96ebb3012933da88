/*
 * Maps elapsed time over a duration to the eased fraction (1 − cos(πt/d)) / 2, which gives 0 at
 * the start, 0.5 halfway and 1 at the end, from one shared instance.
 */
package animation.interpolator;

import android.util.FloatMath;

public class CosineInterpolator implements Interpolator {
	
	private static CosineInterpolator instance;
	
	private CosineInterpolator() {
		
	}
	
	public static CosineInterpolator getInstance() {
		if (instance == null)
			instance = new CosineInterpolator();
		return instance;
	}
	
	@Override
	public float interpolate(float elapsedTime, float duration) {
		return -0.5f * (FloatMath.cos(elapsedTime / duration * (float) Math.PI) - 1);
	}

}
