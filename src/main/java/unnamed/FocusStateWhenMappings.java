/*
 * Maps FocusStateImpl constants by ordinal to the case numbers 1 to 4, so code can switch on small
 * numbers instead of the constants. Each entry is guarded by NoSuchFieldError, so a constant
 * absent at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateWhenMappings {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] mapping = new int[FocusStateImpl.values().length];
        try {
            mapping[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = mapping;
    }
}
