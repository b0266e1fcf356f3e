package app.modifier.operator;

/**
 * Applies the operation on two {@link Float} values.
 */
public interface FloatOperator {
    /**
     * Operates on the two given values. Applied using the form {@code a &lt;op&gt; b}.
     *
     * @param a first value
     * @param b second value
     * @return calculated result of operation on {@code a} and {@code b}
     */
    public float divide(final float a, final float b);
}
