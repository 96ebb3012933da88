/*
 * Reports the running Android API level: two flags fixed when the class loads, and inclusive
 * comparisons against bounds given by the caller.
 */
package compat.sdk;

import android.os.Build;

public class SdkVersion {

	public static final boolean hasGingerbread = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	public static final boolean hasHoneycomb = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

	public static boolean isSdkAtMost(int apiLevel) {
		return Build.VERSION.SDK_INT <= apiLevel;
	}

	public static boolean isSdkInRange(int lowerBound, int upperBound) {
		int sdk = Build.VERSION.SDK_INT;
		return sdk >= lowerBound && sdk <= upperBound;
	}
}
