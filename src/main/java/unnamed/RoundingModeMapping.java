/*
 * Static table from RoundingMode ordinal to case numbers 1 to 8, in the order UNNECESSARY, DOWN,
 * FLOOR, UP, CEILING, HALF_DOWN, HALF_UP, HALF_EVEN.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeMapping {

    /**
     * Sized from values() at class load, so every ordinal has a slot. Any slot not stored below
     * stays 0, a value no listed mode uses.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {

        // Each store is guarded against NoSuchFieldError, so a constant absent at run time leaves
        // its slot at 0 while the remaining stores still run.
        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;

        } catch (NoSuchFieldError unused2) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;

        } catch (NoSuchFieldError unused3) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;

        } catch (NoSuchFieldError unused4) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;

        } catch (NoSuchFieldError unused5) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;

        } catch (NoSuchFieldError unused6) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;

        } catch (NoSuchFieldError unused7) {
        }

        try {

            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;

        } catch (NoSuchFieldError unused8) {
        }
    }
}
