/*
 * Float helpers for mapping values linearly between ranges, measuring a diagonal and rounding to
 * decimals, built on android.util.Range and SizeF.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Range;
import android.util.SizeF;

public abstract class RangeMathKt {

    public static final Range UNIT_RANGE = new Range(Float.valueOf(0.0f), Float.valueOf(1.0f));

    /**
     * Maps f from the span f2 to f3 onto f4 to f5; 5 in 0 to 10 mapped to 100 to 200 gives 150. If
     * f2 equals f3, the float division yields Infinity or NaN.
     */
    public static final float interpolate(float f, float f2, float f3, float f4, float f5) {
        return ((f - f2) / (f3 - f2)) * (f5 - f4) + f4;
    }

    public static final float diagonal(SizeF sizeF) {
        // Pythagorean length, so a 3 by 4 size gives 5.
        return (float) Math.sqrt((float) Math.pow(sizeF.getWidth(), 2.0d) + (float) Math.pow(sizeF.getHeight(), 2.0d));
    }

    public static final float remapValue(float f, Range range, Range range2) {
        // A source range of zero width would divide by zero, so the target's lower bound is
        // returned instead.
        if (Intrinsics.areEqual((Float) range.getUpper(), (Float) range.getLower())) {
            Comparable lower = range2.getLower();
            lower.getClass();
            return ((Number) lower).floatValue();
        }
        Comparable lower2 = range.getLower();
        lower2.getClass();
        // Worked case: 5 in 0 to 10 mapped onto 100 to 200 gives 0.5 of the span, then 50, then
        // 150.
        float fFloatValue = f - ((Number) lower2).floatValue();
        Comparable upper = range.getUpper();
        Comparable lower3 = range.getLower();
        lower3.getClass();
        float fFloatValue2 = fFloatValue / (((Number) upper).floatValue() - ((Number) lower3).floatValue());
        Comparable upper2 = range2.getUpper();
        Comparable lower4 = range2.getLower();
        lower4.getClass();
        float fFloatValue3 = fFloatValue2 * (((Number) upper2).floatValue() - ((Number) lower4).floatValue());
        Comparable lower5 = range2.getLower();
        lower5.getClass();
        return fFloatValue3 + ((Number) lower5).floatValue();
    }

    public static final float roundToDecimals(float f, int i) {
        float f2 = 1.0f;
        // Builds 10 to the power i; for i of 0 or less the scale stays 1 and the result is rounded
        // to a whole number.
        for (int i2 = 0; i2 < i; i2++) {
            f2 *= 10.0f;
        }
        // rint rounds halves to even, so 1.2345 with 2 decimals gives 1.23, and 0.025 with 2 gives
        // about 0.02.
        return ((float) Math.rint(f * f2)) / f2;
    }

    public static final Range toFloatRange(Range range) {
        // Each bound is truncated to int before being boxed as Float, so 1.7 to 3.2 becomes 1.0 to
        // 3.0.
        return new Range(Float.valueOf(((Number) range.getLower()).intValue()), Float.valueOf(((Number) range.getUpper()).intValue()));
    }
}
