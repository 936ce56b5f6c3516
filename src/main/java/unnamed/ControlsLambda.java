/*
 * Deferred composable call that renders VerticalVideoLayoutKt.ControlPanel with the view models,
 * callbacks, modifiers and controls held in its public fields. The caller fills the fields first.
 * When invoked, it takes the composer from the first argument and ignores the second.
 */
package unnamed;

import com.obrodex.android.camera.ui.layout.VerticalVideoLayoutKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.ui.entity.Control;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlsLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object firstArg, Object changed) {
        ComposeContext composer = (ComposeContext)firstArg;
        // Fields go in the order ControlPanel takes them. Bit 0 of the first flag word is forced
        // on, and each of the three flag words passes through ComposeHelpers.interleaveBits.
        VerticalVideoLayoutKt.ControlPanel(this.viewModel, this.state, this.uiState,
                this.onChange, this.onSelect, this.theme,
                this.config, this.enabled,
                this.label, this.onPrimaryClick,
                this.onSecondaryClick, this.modifier,
                this.controls, this.onSelection,
                this.showLabel, this.onHighlight,
                this.onReset, this.onClose, this.isExpanded,
                this.onExpand, this.panelModifier, composer, ComposeHelpers.interleaveBits(this.changedFlags1 | 1),
                ComposeHelpers.interleaveBits(this.changedFlags2), ComposeHelpers.interleaveBits(this.changedFlags3));
        // Returns Unit.INSTANCE because a Kotlin function with no result must return it.
        return Unit.INSTANCE;
    }

    public CameraViewModel viewModel;
    public LutViewModel state;
    public ValueHolder uiState;
    public Function0 onChange;
    public Function0 onSelect;
    public LayoutTheme theme;
    public ResolutionData config;
    public boolean enabled;
    public String label;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;
    public Modifier modifier;
    public Control[] controls;
    public UnaryFunction onSelection;
    public boolean showLabel;
    public Function0 onHighlight;
    public Function0 onReset;
    public Function0 onClose;
    public boolean isExpanded;
    public Function0 onExpand;
    public Modifier panelModifier;
    /**
     * Raw flag words captured with the other arguments. invoke only reads them: the field values
     * stay unchanged and the bit-0 change is applied only to the value passed.
     */
    public int changedFlags1;
    public int changedFlags2;
    public int changedFlags3;
}
