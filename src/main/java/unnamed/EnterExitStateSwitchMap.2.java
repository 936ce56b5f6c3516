package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
    /**
     * Maps each EnterExitState ordinal to a case number starting at 1. Slots for unlisted
     * constants stay 0.
     */
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] ordinals = new int[EnterExitState.values().length];
        // A constant missing at runtime is skipped, leaving its slot at 0.
        try {
            ordinals[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
    }
}
