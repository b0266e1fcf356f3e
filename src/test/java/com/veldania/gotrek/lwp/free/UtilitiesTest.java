/*
 * Unit checks of the modifier list, MathUtils, DivisionOperator and SdkVersion, run without the
 * wallpaper host.
 */
package com.veldania.gotrek.lwp.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.math.util.MathUtils;
import app.modifier.Modifier;
import app.modifier.operator.DivisionOperator;
import app.sdk.SdkVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The modifier list and the utilities under app/. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	/**
	 * Records the seconds it is given and how often it is reset, then passes the call on to
	 * Modifier so the list behaviour under test still runs.
	 */
	static class RecordingModifier extends Modifier<Object> {
		float elapsed;
		int resets;

		@Override
		public void update(float pSecondsElapsed) {
			elapsed += pSecondsElapsed;
			super.update(pSecondsElapsed);
		}

		@Override
		public void reset() {
			resets++;
			super.reset();
		}
	}

	@Test
	public void modifierListUpdatesAndResetsEachMember() {
		RecordingModifier list = new RecordingModifier();
		RecordingModifier first = new RecordingModifier();
		RecordingModifier nested = new RecordingModifier();
		first.add(nested);
		list.add(first);
		list.add(new RecordingModifier());
		list.update(0.25f);
		list.update(0.5f);
		// Two updates of 0.25 and 0.5 s and one reset must reach every member, including the
		// nested one.
		list.reset();
		for (Modifier<Object> member : new Modifier[] {first, nested, list.get(1)}) {
			assertEquals(0.75f, ((RecordingModifier) member).elapsed, 0);
			assertEquals(1, ((RecordingModifier) member).resets);
		}
	}

	@Test
	public void mathUtils() {
		assertEquals(Math.PI / 2, MathUtils.toRadians(90), 1e-6);
		assertEquals(Math.PI, MathUtils.toRadians(180), 1e-6);
		// Ten thousand draws, each of which must fall in [2, 5).
		for (int i = 0; i < 10000; i++) {
			float value = MathUtils.random(2, 5);
			assertTrue(value >= 2 && value < 5);
		}
		assertTrue(MathUtils.isPowerOfTwo(1));
		assertTrue(MathUtils.isPowerOfTwo(8));
		assertFalse(MathUtils.isPowerOfTwo(6));
		assertFalse(MathUtils.isPowerOfTwo(0));
		// Zero is rejected, but Integer.MIN_VALUE is accepted, since its only set bit is the sign
		// bit.
		assertTrue(MathUtils.isPowerOfTwo(Integer.MIN_VALUE));
		float[] points = {2, 1, 1, 0};
		// The array is rotated in place and returned; 0 degrees leaves it unchanged.
		assertSame(points, MathUtils.rotatePoints(points, 0, 1, 1));
		assertArrayEquals(new float[] {2, 1, 1, 0}, points, 0);
		// 90 degrees about (1, 1): (2, 1) goes to (1, 2) and (1, 0) to (2, 1)
		assertArrayEquals(new float[] {1, 2, 2, 1}, MathUtils.rotatePoints(points, 90, 1, 1), 1e-5f);
	}

	@Test
	public void divisionByZeroGivesInfinityOrNaN() {
		DivisionOperator division = DivisionOperator.getInstance();
		assertSame(division, DivisionOperator.getInstance());
		assertEquals(2, division.divide(6, 3), 0);
		// Division by zero follows float rules instead of throwing.
		assertEquals(Float.POSITIVE_INFINITY, division.divide(1, 0), 0);
		assertEquals(Float.NEGATIVE_INFINITY, division.divide(-1, 0), 0);
		assertTrue(Float.isNaN(division.divide(0, 0)));
	}

	@Test
	public void sdkVersionBoundsOnSdk35() {
		assertTrue(SdkVersion.HAS_ECLAIR && SdkVersion.HAS_FROYO && SdkVersion.HAS_GINGERBREAD
				&& SdkVersion.HAS_HONEYCOMB && SdkVersion.HAS_ICE_CREAM_SANDWICH);
		// The range includes both ends, so (35, 35) holds on SDK 35.
		assertTrue(SdkVersion.isSdkInRange(35, 35));
		assertFalse(SdkVersion.isSdkInRange(36, 40));
		// A reversed range holds no version.
		assertFalse(SdkVersion.isSdkInRange(40, 30));
		assertTrue(SdkVersion.isSdkAtMost(35));
		assertFalse(SdkVersion.isSdkAtMost(34));
	}
}
