/*
 * Compares the device's Android API level, Build.VERSION.SDK_INT, with fixed thresholds once when
 * the class loads, plus range and upper-bound checks.
 */
package app.sdk;

import android.os.Build;

public class SdkVersion {
	public static final boolean HAS_FROYO = Build.VERSION.SDK_INT >= 8;
	public static final boolean HAS_GINGERBREAD = Build.VERSION.SDK_INT >= 9;
	public static final boolean HAS_HONEYCOMB = Build.VERSION.SDK_INT >= 11;
	public static final boolean HAS_ECLAIR = Build.VERSION.SDK_INT >= 5;
	public static final boolean HAS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= 14;
	
	public static boolean isSdkInRange(int min, int max) {
		// Both bounds are inclusive: min 9 and max 11 give true on API levels 9, 10 and 11.
		return(Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max);
	}
	
	public static boolean isSdkAtMost(int sdk) {
		return Build.VERSION.SDK_INT <= sdk;
	}
}
