package app.modifier.operator;

/**
 * Performs standard division on two {@link Float} values.
 */
public class DivisionOperator implements FloatOperator {

    private static DivisionOperator instance;

    private DivisionOperator() {
    }

    /**
     * Created on the first call and reused for every later call.
     */
    public static DivisionOperator getInstance() {
        if (instance == null)
            instance = new DivisionOperator();

        return instance;
    }

    /**
     * Performs division on the two values (that is {@code a / b}).
     *
     * @param a first input value (numerator)
     * @param b second input value (denominator)
     * @return calculated value
     */
    @Override
    public float divide(final float a, final float b) {
        // Float division never throws. A nonzero a over 0 gives Infinity, and 0 / 0 gives NaN.
        return a / b;
    }

}
