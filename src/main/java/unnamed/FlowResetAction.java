/*
 * A Function0 that changes the isShown flow of a ConfirmationAlertData chosen by kind, then
 * returns Unit. The state field must be assigned before invoke, or the flow access throws
 * NullPointerException. Kind 0 passes Boolean.FALSE, with null, to the flow's m. Kinds 1, 2 and
 * any other share the same retry loop that offers Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowResetAction implements Function0 {
    public ConfirmationAlertData state;
    public final int kind;

    public FlowResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ConfirmationAlertData confirmationAlertData = this.state;
        switch (kind) {
            case 0: {
                ((MutableStateFlow) confirmationAlertData.isShown).m(null, Boolean.FALSE);
                break;
            }
            case 1: {
                MutableStateFlow isShown = (MutableStateFlow) confirmationAlertData.isShown;
                Object previous;
                // Each pass reads the current value again and offers TRUE through k against it,
                // repeating until k returns true.
                do {
                    previous = isShown.getValue();
                } while (!isShown.k(previous, Boolean.TRUE));
                break;
            }
            case 2: {
                MutableStateFlow isShown = (MutableStateFlow) confirmationAlertData.isShown;
                Object previous;
                do {
                    previous = isShown.getValue();
                } while (!isShown.k(previous, Boolean.TRUE));
                break;
            }
            default: {
                MutableStateFlow isShown = (MutableStateFlow) confirmationAlertData.isShown;
                Object previous;
                do {
                    previous = isShown.getValue();
                } while (!isShown.k(previous, Boolean.TRUE));
                break;
            }
        }
        return unit;
    }
}
