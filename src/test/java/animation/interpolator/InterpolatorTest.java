/*
 * Checks the shared linear and cosine interpolators by giving them elapsed time out of a total of
 * 4 and comparing the fraction returned.
 */
package animation.interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InterpolatorTest {

	@Test
	public void linearGoesEvenlyFromStartToEnd() {
		Interpolator linear = LinearInterpolator.getInstance();
		assertEquals(0f, linear.interpolate(0f, 4f), 0f);
		assertEquals(0.25f, linear.interpolate(1f, 4f), 0f);
		assertEquals(1f, linear.interpolate(4f, 4f), 0f);
	}

	@Test
	public void cosineEasesInAndOut() {
		Interpolator cosine = CosineInterpolator.getInstance();
		assertEquals(0f, cosine.interpolate(0f, 4f), 1e-6f);
		// At a quarter of the way the cosine curve is slow: (1 - cos(π/4)) / 2 ≈ 0.1464.
		assertEquals(0.1464f, cosine.interpolate(1f, 4f), 1e-4f);
		assertEquals(0.5f, cosine.interpolate(2f, 4f), 1e-6f);
		assertEquals(1f, cosine.interpolate(4f, 4f), 1e-6f);
	}
}
