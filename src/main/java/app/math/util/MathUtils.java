package app.math.util;

import java.util.Random;

/**
 * Collection of math utilities.
 */
public final class MathUtils {

    public static final Random RANDOM = new Random(System.nanoTime());

    /**
     * Convert degrees to radians.
     *
     * @param degrees input degrees
     * @return input converted into radians
     */
    public static final float toRadians(final float degrees) {
        // 0.017453292 is pi / 180, so 90 degrees gives about 1.5708 radians.
        return degrees * 0.017453292F;
    }

    /**
     * Generate a random value between min and max.
     *
     * @param min minimum value
     * @param max maximum value
     * @return random value between min and max
     */
    public static final float random(final float min, final float max) {
        // nextFloat lies in [0, 1), so the result lies in [min, max). For min 2 and max 5 it can
        // be 2 but never 5.
        return min + RANDOM.nextFloat() * (max - min);
    }

    /**
     * Check if the the given value is a power of two.
     *
     * @param value to test
     * @return true if the value is a power of two, false if not
     */
    public static final boolean isPowerOfTwo(final int value) {
        // value - 1 flips the lowest set bit and every bit below it, so the AND is 0 only when one
        // bit is set: 8 & 7 = 0, but 6 & 5 = 4. Zero is excluded explicitly, and Integer.MIN_VALUE
        // also passes.
        return value != 0 && ((value & (value - 1)) == 0);
    }

    /**
     * Transform the given array of points by rotating.
     */
    public static float[] rotatePoints(final float[] points, final float rotation, final float x, final float y) {
        if (rotation != 0) { // Optimization: Avoid calling Math.cos()/Math.sin() when the rotation is 0
            final double rotationRad = toRadians(rotation);
            final float sin = (float) Math.sin(rotationRad);
            final float cos = (float) Math.cos(rotationRad);

            for (int i = points.length - 2; i >= 0; i -= 2) {
                final float pX = points[i];
                final float pY = points[i + 1];
                final float pX2 = pX - x;
                final float pY2 = pY - y;
                final float rotatedX = (cos * pX2) - (sin * pY2) + x;
                final float rotatedY = (sin * pX2) + (cos * pY2) + y;
                points[i] = rotatedX;
                points[i + 1] = rotatedY;
            }
        }

        return points;
    }

}
