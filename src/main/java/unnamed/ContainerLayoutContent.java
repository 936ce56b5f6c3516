/*
 * Composable content lambda that takes a modifier, a composer and an int flag word, copies its
 * thirteen fields into locals, and passes them on. When composerImpl.S accepts the flags, it emits
 * a ContainerPanel filling all available size, with a remembered ContainerPanelContent built from
 * the copied fields as its body. Otherwise it calls V on the composer instead of emitting. The
 * fields must be set before invoke runs, because they are read only at that point.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ContainerLayoutContent implements Function3 {
    public Direction direction;
    public ContainerPlacement placement;
    public boolean enabled;
    public df4 stateA;
    public UnaryFunction onChange;
    public df4 stateB;
    public ValueProvider2 colorScheme;
    public boolean dismissible;
    public da2 onClose;
    public List leadingItems;
    public List trailingItems;
    public ValueHolder scrollState;
    public UnaryFunction onDismiss;

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object flags) {
        Direction direction = this.direction;
        ContainerPlacement placement = this.placement;
        boolean enabled = this.enabled;
        df4 stateA = this.stateA;
        UnaryFunction onChange = this.onChange;
        df4 stateB = this.stateB;
        ValueProvider2 colorScheme = this.colorScheme;
        boolean dismissible = this.dismissible;
        da2 onClose = this.onClose;
        List leadingItems = this.leadingItems;
        List trailingItems = this.trailingItems;
        ValueHolder scrollState = this.scrollState;
        UnaryFunction onDismiss = this.onDismiss;

        ModifierFunction modifier = (ModifierFunction) modifierObj;
        mw0 composer = (mw0) composerObj;
        int flagsVal = (Integer) flags;

        modifier.getClass();
        // The check is false only when bit 4 is set and bit 0 is clear: flags 16 gives 16 & 17 =
        // 16, so false, while 17 and 0 both give true.
        boolean effectiveFlag = (flagsVal & 17) != 16;
        int flagBit = flagsVal & 1;
        vc2 composerImpl = (vc2) composer;
        boolean shouldEmit = composerImpl.S(flagBit, effectiveFlag);
        if (shouldEmit) {
            float defaultSpacing = LayoutDefaults.spacing;
            float margin = -40.0f;
            // placement is not passed to the content object; it goes only to ContainerPanel below,
            // along with direction and enabled.
            ContainerPanelContent content = new ContainerPanelContent(direction, enabled, stateA, onChange, stateB, colorScheme, dismissible, onClose, leadingItems, trailingItems, scrollState, onDismiss);
            // fillSize with 1.0f takes the full available size; margin is -40.0f, and the
            // remaining literals are passed through unchanged.
            ComposeUtils3.ContainerPanel(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f), direction, placement, true, margin, false, false, enabled, 0, 0, ComposeUtils.rememberLambda(-763615931, content, composerImpl), composerImpl, 24582, 1730);
        } else {
            // This branch emits nothing, so the fields copied above go unused on it.
            composerImpl.V();
        }
        return mz6.a;
    }
}
