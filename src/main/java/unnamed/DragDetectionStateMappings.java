/*
 * Builds an ordinal-to-case table for switching on the AwaitTouchSlop enum: NotInitialized maps to
 * 1 and every other constant stays 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class DragDetectionStateMappings {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] ordinals = new int[DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            ordinals[DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = ordinals;
    }
}
