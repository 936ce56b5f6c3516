package unnamed;

import com.obrodex.android.camera.ui.component.Direction;

public final class DirectionPickerContent implements TwoArgFunction {
    public androidx.compose.runtime.internal.a content;
    public int changedFlags;
    public int changedFlags2;
    public Modifier2 uiState;
    public String label;
    public Direction direction;
    public boolean enabled;
    public long durationMs;
    public NoArgFunction scope;
    public boolean showLabel;
    public boolean highlighted;
    public boolean animated;

    /**
     * Re-runs DialogScreen.addTo with the captured arguments. The first argument must be a
     * ComposerHandle.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ComposerHandle composer = (ComposerHandle) o;
        // changedFlags is ORed with 1 before interleaving, while changedFlags2 passes through
        // unchanged.
        DialogScreen.addTo(this.uiState, this.label, this.direction, this.enabled, this.durationMs, this.scope, this.showLabel, this.highlighted, this.animated, this.content, composer, ComposeHelpers.interleaveBits(this.changedFlags | 1), this.changedFlags2);
        return UnitValue.INSTANCE;
    }
}
