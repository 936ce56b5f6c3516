/*
 * Builds two lookup tables that map layout state and usage-by-parent ordinals to small case
 * numbers for switch statements.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.LayoutNode$UsageByParent;

public abstract class LayoutSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        int[] is = new int[LayoutNode$LayoutState.values().length];
        // Each entry is set in its own try, so a constant missing from the enum at run time leaves
        // that slot 0 instead of failing class loading. Unlisted constants also map to 0.
        try {
            is[LayoutNode$LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutNode$LayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = is;
        int[] is1 = new int[LayoutNode$UsageByParent.values().length];
        try {
            is1[LayoutNode$UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LayoutNode$UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = is1;
    }
}
