package unnamed;

/**
 * Keeps toggle state in flows. Enabling and disabling use compare-and-set on enabledFlow.
 */
public final class ToggleState
{
    public float progress;
    public kotlinx.coroutines.flow.b0 enabledFlow;
    public ReadOnlyFlow enabledLock;
    public kotlinx.coroutines.flow.b0 visibleFlow;
    public kotlinx.coroutines.flow.b0 focusFlow;
    public ReadOnlyFlow focusLock;
    public kotlinx.coroutines.flow.b0 pressedFlow;
    public ReadOnlyFlow pressedLock;

    public final void enable() {
        kotlinx.coroutines.flow.b0 flow = this.enabledFlow;
        Object current;
        // Retries until the compare-and-set succeeds, so a concurrent write is not lost. Stored
        // values must be Boolean.
        do {
            Object value;
            current = value = flow.getValue();
            ((Boolean) value).getClass();
        } while (!flow.k(current, Boolean.TRUE));
    }

    public final boolean isEnabled() {
        return (Boolean) enabledFlow.getValue();
    }

    public final void disable() {
        kotlinx.coroutines.flow.b0 flow = this.enabledFlow;
        Object current;
        do {
            Object value;
            current = value = flow.getValue();
            ((Boolean) value).getClass();
        } while (!flow.k(current, Boolean.FALSE));
    }
}
