/*
 * Maps Orientation ordinals to fixed switch case numbers, Horizontal to 1 and Vertical to 2, built
 * once at class initialization. A constant absent at run time is skipped and leaves its slot at 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] ordinals = new int[Orientation.values().length];
        try {
            ordinals[Orientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Orientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = ordinals;
    }
}
