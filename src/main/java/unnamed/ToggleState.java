/*
 * Holds a progress value and several boolean state flows. enable and disable set the enabled flow
 * with compare-and-set, and isEnabled reads it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleState
{
    public float progress;
    public MutableStateFlow enabledFlow;
    public kotlinx.coroutines.flow.StateFlow enabledLock;
    public MutableStateFlow visibleFlow;
    public MutableStateFlow focusFlow;
    public kotlinx.coroutines.flow.StateFlow focusLock;
    public MutableStateFlow pressedFlow;
    public kotlinx.coroutines.flow.StateFlow pressedLock;

    public final void enable() {
        MutableStateFlow flow = this.enabledFlow;
        Object current;
        do {
            Object value;
            // Retries until compareAndSet succeeds against the value just read. The cast requires
            // a non-null Boolean, so any other stored value throws.
            current = value = flow.getValue();
            ((Boolean) value).getClass();
        } while (!flow.compareAndSet(current, Boolean.TRUE));
    }

    public final boolean isEnabled() {
        // Unboxing throws if the flow holds null.
        return (Boolean) enabledFlow.getValue();
    }

    public final void disable() {
        MutableStateFlow flow = this.enabledFlow;
        Object current;
        do {
            Object value;
            current = value = flow.getValue();
            ((Boolean) value).getClass();
        } while (!flow.compareAndSet(current, Boolean.FALSE));
    }
}
