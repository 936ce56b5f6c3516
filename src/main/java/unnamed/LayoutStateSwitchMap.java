/*
 * Translates LayoutNode.LayoutState ordinals to case numbers 1 to 5 so that switches over layout
 * state can use a plain int table.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateSwitchMap {

    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        // States not assigned below stay 0 and match no case.
        int[] iArr = new int[LayoutNode.LayoutState.values().length];
        try {
            // Each assignment is guarded by NoSuchFieldError, so a runtime whose enum lacks one of
            // these constants still initializes the class and leaves that slot 0.
            iArr[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutNode.LayoutState.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutNode.LayoutState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = iArr;
    }
}
