/*
 * Single-method contract for a source that emits into a FlowCollector as a suspending call.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource {
    Object collect(FlowCollector flowCollector2, kotlin.coroutines.Continuation continuation);
}
