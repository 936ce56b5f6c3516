/*
 * For every kind, requires a non-null ScopeReceiver argument, then calls i(6, true) on the stored
 * focus component. The two branches behave identically and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FocusRequestLambda implements UnaryFunction {
    public final int kind;
    /**
     * Must be set before invoke, where it is cast to androidx.compose.ui.focus.c.
     */
    public FocusOwnerRef focusComponent;

    public FocusRequestLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ScopeReceiver) obj).getClass();
                ((androidx.compose.ui.focus.c) this.focusComponent).i(6, true);
                break;
            default:
                ((ScopeReceiver) obj).getClass();
                ((androidx.compose.ui.focus.c) this.focusComponent).i(6, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
