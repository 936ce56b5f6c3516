/*
 * A UnaryFunction whose behaviour depends on which constructor was used. The two-argument form
 * (kind 0) takes a TextLayoutResult, stores it through the state's field a, and passes it to
 * onChange. The no-argument form (kind 1) adds onChange to the state's field c and returns a
 * DisposeAction that holds the same state and callback. With the no-argument constructor, both
 * fields start null unless assigned.
 */
package unnamed;

import kotlin.Unit;

public final class ValueChangeHandler implements UnaryFunction {
    public final int kind;

    public ValueChangeHandler() {
        this.kind = 1;
    }

    public ValueChangeHandler(androidx.compose.foundation.text.g state, UnaryFunction onChange) {
        this.kind = 0;
        this.state = state;
        this.onChange = onChange;
    }

    public androidx.compose.foundation.text.g state;
    public UnaryFunction onChange;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.text.g state = this.state;
                UnaryFunction onChange = this.onChange;
                TextLayoutResult result = (TextLayoutResult)arg;
                // Each null check lets either the state or the callback be absent without failing.
                if (state != null) {
                    state.a.setValue(result);
                }

                if (onChange != null) {
                    onChange.invoke(result);
                }

                return Unit.INSTANCE;
            }
            default: {
                // This branch dereferences the state without a null check, so state must be
                // assigned before invoke when using the no-argument constructor.
                androidx.compose.foundation.text.g ownerState = this.state;
                UnaryFunction onChange = this.onChange;
                CoroutineScope scope = (CoroutineScope)arg;
                ownerState.c.add(onChange);
                // The returned action is given the same state and callback that were just added.
                DisposeAction action = new DisposeAction(6);
                action.target = ownerState;
                action.callback = onChange;
                return action;
            }
        }
    }
}
