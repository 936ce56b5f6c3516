/*
 * Holds a function, a pipeline result, a state tracker and an execution context as public fields,
 * with getters for two of them.
 */
package unnamed;

public final class ComponentBundle {
    public BinaryFunction primary;
    public CompletableResult pipeline;
    public StateTracker tracker;
    public ExecutionContext selector;

    public ComponentBundle() {
    }

    public final Pipeline getPipeline() {
        return pipeline;
    }

    public final ExecutionContext getSelector() {
        return selector;
    }
}
