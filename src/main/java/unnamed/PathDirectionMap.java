/*
 * Switch lookup table that maps each Path.Direction ordinal to a case number: 1 for
 * CounterClockwise and 2 for Clockwise. Any slot whose constant is missing at runtime stays 0,
 * because each assignment catches NoSuchFieldError.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public abstract class PathDirectionMap {
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] is = new int[Path.Direction.values().length];
        try {
            is[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = is;
    }
}
