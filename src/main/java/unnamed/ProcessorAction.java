/*
 * Processing stage that passes each item to the callback for its side effects and returns that
 * same item.
 */
package unnamed;

public final class ProcessorAction extends AbstractProcessor {
    public UnaryFunction callback;

    @Override
    public final ProcessingItem process(ProcessingItem capturedItem) {
        callback.invoke(capturedItem);
        return capturedItem;
    }
}
