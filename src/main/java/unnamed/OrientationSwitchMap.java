/*
 * Lookup table indexed by Orientation ordinal: Vertical maps to 1, Horizontal to 2, and any other
 * slot stays 0. A switch can then branch on these small fixed numbers.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] mapping = new int[Orientation.values().length];
        // If the enum constant is missing at run time, the NoSuchFieldError is caught and that
        // slot keeps 0.
        try {
            mapping[Orientation.Vertical.ordinal()] = 1;
        }
        catch(NoSuchFieldError unused_ex) {
        }

        try {
            mapping[Orientation.Horizontal.ordinal()] = 2;
        }
        catch(NoSuchFieldError unused_ex) {
        }

        $SwitchMap$androidx$compose$foundation$gestures$Orientation = mapping;
    }
}
