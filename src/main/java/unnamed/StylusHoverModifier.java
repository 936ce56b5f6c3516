/*
 * Sets a pointer icon only for the two pointer-type codes accepted in `U0`. The icon is pushed
 * into the `IconService` found through the node's composition local.
 */
package unnamed;

public final class StylusHoverModifier extends androidx.compose.ui.input.pointer.b {
    public StylusHoverModifier(PointerIcon pointerIcon, HoverTarget hoverTarget) {
        super(pointerIcon, hoverTarget);
    }

    /**
     * Returns true only for type codes 3 and 4; any other code makes this modifier ignore the
     * pointer.
     */
    @Override
    public final boolean U0(int i) {
        return i == 4 || i == 3;
    }

    @Override
    public final void S0(HoverIcon hoverIcon) {
        // A missing service makes the call do nothing, because the write is skipped when the
        // lookup returns null.
        IconService iconService = (IconService) NodeLocals.currentValueOf(this, androidx.compose.ui.platform.n.w);
        if (iconService != null) {
            ((ComposeHostEntry) iconService).owner = hoverIcon;
        }
    }

    @Override
    public final Object h() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
