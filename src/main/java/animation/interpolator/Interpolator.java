/*
 * Contract for turning elapsed time and total duration into a progress value.
 */
package animation.interpolator;

public interface Interpolator {
	
	float interpolate(float elapsedTime, float duration);
	

}
