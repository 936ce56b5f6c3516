/*
 * A Flow that relays another flow through a fresh IndexedItemCollector. The collector wraps the
 * downstream collector and carries this flow's index.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.functionbuttons.IndexedItemCollector;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionButtonsFlow implements Flow {
    public int index;
    public Flow flow;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow delegate = this.flow;
        int n = this.index;
        IndexedItemCollector itemCollector = new IndexedItemCollector();
        itemCollector.downstream = flowCollector;
        itemCollector.setIndex(n);
        // The fence keeps the collector's setup ordered before it is handed to the delegate flow.
        VarHandle.storeStoreFence();
        Object delegateFlowResult = delegate.collect(itemCollector, continuation);
        // If the delegate suspends, its suspension marker is passed straight back; otherwise
        // collection has finished and Unit is returned.
        if (delegateFlowResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return delegateFlowResult;
        }
        return Unit.INSTANCE;
    }
}
