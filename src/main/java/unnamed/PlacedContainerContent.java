/*
 * Composable content lambda that places a container panel and hands its inner drawing to a
 * PlacedContainerBody. Callers set the public fields before the composition invokes it. On each
 * invoke the Compose change flags decide whether to emit the panel or skip the whole group. When
 * emitting, every field except placement is copied into a new body. That body is wrapped with
 * rememberLambda and passed as the panel's content, while placement goes to the panel itself.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PlacedContainerContent implements Function3 {
    public Function0 innerContent;
    public State labelState;
    public boolean checked;
    public String title;
    public TextLabel textStyle;
    public UnaryFunction leadingContent;
    public boolean showTrailing;
    public UnaryFunction trailingContent;
    public State iconState;
    public State badgeState;
    public State borderState;
    public State tintState;
    /**
     * Used by the panel call itself and never copied into the body.
     */
    public ContainerPlacement placement;
    public float offset;
    public boolean expanded;
    public State sizeState;
    public CoroutineScope shapeState;
    public Function0 contentLambda;
    public boolean enabled;
    public State colorState;
    public boolean pressed;

    @Override
    public final Object invoke(Object receiver2, Object receiverState, Object obj2) {
        ContainerPlacement placement = this.placement;
        float f = this.offset;
        boolean z = this.expanded;
        State sizeState = this.sizeState;
        CoroutineScope shapeState = this.shapeState;
        Function0 contentLambda = this.contentLambda;
        boolean z2 = this.enabled;
        State colorState = this.colorState;
        boolean z3 = this.pressed;
        Function0 innerContent = this.innerContent;
        State labelState = this.labelState;
        boolean z4 = this.checked;
        String str = this.title;
        TextLabel textStyle = this.textStyle;
        UnaryFunction leadingContent = this.leadingContent;
        boolean z5 = this.showTrailing;
        UnaryFunction trailingContent = this.trailingContent;
        State iconState = this.iconState;
        State badgeState = this.badgeState;
        State borderState = this.borderState;
        State tintState = this.tintState;
        ModifierFunction receiver = (ModifierFunction) receiver2;
        Composer composer = (Composer) receiverState;
        // Compose change bits passed in by the caller; only bits 0x11 are inspected here.
        int changed = (Integer) obj2;
        // Acts only as a null check: a null receiver throws NullPointerException here, before any
        // composition work.
        receiver.getClass();
        // Run unless bits 0x11 equal exactly 16: changed = 0x10 gives 16, so skipping is allowed,
        // while 0x11 gives 17 and 0x01 gives 1, so the content must run.
        boolean shouldRun = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        // When the composer declines to execute, the group is skipped and its previous output is
        // kept.
        if (composerImpl.shouldExecute(shouldRun, changedBit)) {
            float base = PanelDimensions.BASE;
            Modifier modifier2 = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f);
            // A fresh body on each execution captures the current field values, so the content
            // lambda draws with this composition's state.
            PlacedContainerBody body = new PlacedContainerBody();
            body.offset = f;
            body.expanded = z;
            body.sizeState = sizeState;
            body.shapeState = shapeState;
            body.contentLambda = contentLambda;
            body.enabled = z2;
            body.colorState = colorState;
            body.pressed = z3;
            body.innerContent = innerContent;
            body.labelState = labelState;
            body.checked = z4;
            body.title = str;
            body.textStyle = textStyle;
            body.leadingContent = leadingContent;
            body.showTrailing = z5;
            body.trailingContent = trailingContent;
            body.iconState = iconState;
            body.badgeState = badgeState;
            body.borderState = borderState;
            body.tintState = tintState;
            // Orders the body field writes before the body reference is handed to rememberLambda,
            // so no reader sees a partly filled body.
            VarHandle.storeStoreFence();
            // Panel fills its available size at the given placement, with the remembered body
            // lambda as its content.
            ComponentUtils.ContainerPlacementPanel(modifier2, null, placement, true, -41.600002f, false, false, true, 0, 0, ComposeUtils.rememberLambda(-770689492, body, composerImpl), composerImpl, 12585990, 866);
        } else {
            // Required on the skip path so the composer moves past this group's slots intact.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
