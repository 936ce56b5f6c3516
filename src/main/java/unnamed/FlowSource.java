package unnamed;

public interface FlowSource {
    /**
     * Suspending: may return the suspension marker instead of finishing immediately.
     */
    Object collect(FlowCollector2 flowCollector2, SuspendContinuation continuation);
}
