/*
 * Modifier node that routes Android key events to an optional handler function.
 */
package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

public final class KeyInterceptView extends ModifierNode implements KeyInputNode {
    public UnaryFunction keyHandler;

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        UnaryFunction unaryFunction = this.keyHandler;
        // With no handler set, the event is reported as not handled.
        if (unaryFunction == null) {
            return false;
        }
        KeyEventWrapper wrappedEvent = new KeyEventWrapper();
        wrappedEvent.nativeKeyEvent = keyEvent;
        VarHandle.storeStoreFence();
        // The handler must return a Boolean, or the cast fails.
        return ((Boolean) unaryFunction.invoke(wrappedEvent)).booleanValue();
    }
}
