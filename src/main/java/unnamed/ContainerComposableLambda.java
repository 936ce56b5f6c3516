/*
 * Composable content lambda that takes a ModifierFunction receiver, a Composer and a changed-bits
 * int, and lays out a full-size ContainerPanel. The panel's own content is a remembered
 * ContainerContentLambda built from the captured fields. All fields must be set before invoke
 * runs, because they are read once at its start and passed on unchanged.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContainerComposableLambda implements Function3 {
    public Direction direction;
    public ContainerPlacement placement;
    public ValueHolder state;
    public MutableState mutableState;
    public ValueProvider2 stateProvider;
    public boolean flag;
    public UnaryFunction content;
    public Function0 callback;
    public ValueHolder extraState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Direction direction = this.direction;
        ContainerPlacement placement = this.placement;
        ValueHolder state = this.state;
        MutableState mutableState = this.mutableState;
        ValueProvider2 stateProvider = this.stateProvider;
        boolean flag = this.flag;
        UnaryFunction content = this.content;
        Function0 callback = this.callback;
        ValueHolder extraState = this.extraState;
        ModifierFunction target = (ModifierFunction) o;
        Composer composer = (Composer) o1;
        int i = ((Integer) o2).intValue();
        // getClass serves as a null check, so a null receiver throws NullPointerException before
        // anything is composed.
        target.getClass();
        // When the changed bits give (i & 17) == 16, shouldExecute may let the body be skipped,
        // and skipToGroupEnd then keeps the output from the previous composition.
        if (((Composer) composer).shouldExecute((i & 17) != 16, i & 1)) {
            Modifier fillModifier = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f);
            Direction direction2 = Direction.TOP_TO_BOTTOM;
            // Both direction-dependent booleans are true for every direction except TOP_TO_BOTTOM.
            // The key 382104146 lets rememberLambda return the same content lambda on each
            // recomposition at this call site.
            ComposeUtils3.ContainerPanel(fillModifier, direction, placement, direction != direction2, 0.0f, false, direction != direction2, true, 0, 0, ComposeUtils.rememberLambda(382104146, new ContainerContentLambda(direction, state, mutableState, stateProvider, flag, content, callback, extraState), (Composer) composer), (Composer) composer, 100663302, 1634);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
