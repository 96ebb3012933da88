/*
 * Checks SdkVersion's flags and range helpers against the SDK Robolectric runs, which these
 * assertions expect to be 35.
 */
package compat.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkVersionTest {

	@Test
	public void comparesTheRunningSdk() {
		assertTrue(SdkVersion.hasGingerbread && SdkVersion.hasHoneycomb);
		// Both ends are inclusive: 35 lies within 35..35.
		assertTrue(SdkVersion.isSdkInRange(35, 35));
		assertFalse(SdkVersion.isSdkInRange(21, 34));
		assertTrue(SdkVersion.isSdkAtMost(35));
		assertFalse(SdkVersion.isSdkAtMost(34));
	}
}
