/*
 * Builds two int tables indexed by enum ordinal that map LayoutDirection and FocusStateImpl
 * constants to case numbers starting at 1. Slots for constants not listed stay 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        // Each store sits in its own try, so a constant that does not exist at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = iArr;
        int[] iArr2 = new int[FocusStateImpl.values().length];
        try {
            iArr2[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = iArr2;
    }
}
