/*
 * Wraps a float as a comparable value printed in dp, where NaN prints as unspecified. The static
 * helpers a to d create, compare, test and format values, and the instance methods delegate to
 * them.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class gk1 implements Comparable {
    public float c;

    public static final gk1 a(float value) {
        gk1 dp = new gk1();
        dp.c = value;

        // The fence orders the write of c before the new object is published to other threads.
        VarHandle.storeStoreFence();
        return dp;
    }

    public static int b(float first, float second) {
        // NaN on either side compares equal to anything: b(NaN, 3f) is 0, while b(1f, 2f) is -1.
        if (Float.isNaN(first) || Float.isNaN(second)) {
            return 0;
        }
        return Float.compare(first, second);
    }

    public static final boolean c(float left, float right) {
        return Float.compare(left, right) == 0;
    }

    public static String d(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        return b(this.c, ((gk1) other).c);
    }

    @Override
    public final boolean equals(Object other) {
        float v = this.c;
        if (!(other instanceof gk1)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(v, ((gk1) other).c) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.c);
    }

    @Override
    public final String toString() {
        return d(this.c);
    }
}
