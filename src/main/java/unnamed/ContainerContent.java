/*
 * Stores every argument of ContainerLayouts.WhiteBalanceControl in public fields, so the call can
 * be replayed later as a two-argument function of a Composer and an Integer. The caller sets the
 * fields first. invoke then forwards them unchanged, together with encoded flag values.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerContent implements BinaryFunction {
    public Modifier modifier;
    public boolean enabled;
    public ContainerPlacement $verticalPlacement;
    public boolean $scrollable;
    public Function0 $header;
    public Function0 $footer;
    public Function0 overlay;
    public boolean compact;
    public ValueHolder offsetState;
    public int changedFlags;
    public int defaultFlags;
    public ValueHolder startState;
    public ValueHolder topState;
    public ValueHolder endState;
    public ValueHolder bottomState;
    public ValueHolder paddingState;
    public ValueHolder sizeState;
    public ValueHolder alignState;
    public UnaryFunction onMeasure;
    public UnaryFunction onLayout;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. Its value is unboxed but not used, and
        // interleaveBits(1) is passed in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments follow WhiteBalanceControl's parameter order, which differs from the field
        // declaration order. changedFlags goes through interleaveBits, while defaultFlags is
        // passed raw.
        com.obrodex.android.camera.ui.layout.ContainerLayouts.WhiteBalanceControl(this.startState, this.topState, this.endState,
                this.bottomState, this.paddingState, this.sizeState, this.alignState, this.onMeasure, this.onLayout, this.modifier,
                this.enabled, this.$verticalPlacement, this.$scrollable, this.$header, this.$footer, this.overlay, this.compact,
                this.offsetState, composer, ComposeHelpers.interleaveBits(1), ComposeHelpers.interleaveBits(this.changedFlags),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
