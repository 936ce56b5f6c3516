package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        // The table is indexed by ordinal: Ltr maps to 1, Rtl to 2, and any other constant stays
        // 0.
        int[] ordinals = new int[LayoutDirection.values().length];
        // Catching NoSuchFieldError leaves that slot 0 instead of failing class initialization
        // when a constant is absent at run time.
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
    }
}
