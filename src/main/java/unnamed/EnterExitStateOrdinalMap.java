/*
 * Maps EnterExitState ordinals to fixed case numbers (Visible to 1, PreEnter to 2, PostExit to 3),
 * so a switch can branch on numbers that do not move if the enum's ordinals change.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        // Sized from the enum as loaded, so any constant not listed stays 0; each NoSuchFieldError
        // catch lets the table load even if a named constant is absent at run time.
        int[] is = new int[EnterExitState.values().length];
        try {
            is[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = is;
    }
}
