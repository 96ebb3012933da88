/*
 * Returns elapsed time divided by duration with no easing, so 250 of 1000 gives 0.25, from one
 * lazily created shared instance.
 */
package animation.interpolator;

public class LinearInterpolator implements Interpolator {
	
	private static LinearInterpolator instance;
	
	private LinearInterpolator() {
		
	}
	
	public static LinearInterpolator getInstance() {
		if (instance == null)
			instance = new LinearInterpolator();
		return instance;
	}
	
	@Override
	public float interpolate(float elapsedTime, float duration) {
		return elapsedTime / duration;
	}
}
