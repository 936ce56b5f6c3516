/*
 * Single-slot claim on an AtomicReference. matches claims the slot when it is empty. resolveLayers
 * frees it and reports no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SlotAllocator extends RouteMatcher {
    public AtomicReference state;

    @Override
    public final boolean matches(SlotPool pool) {
        MutableStateFlow b0Var = (MutableStateFlow) pool;
        AtomicReference atomicReference = this.state;
        // Any non-null marker means the slot is already held, so the claim fails and state is left
        // as it is.
        if (atomicReference.get() != null) {
            return false;
        }
        // The emptiness check and this write are separate operations, not one compare-and-set.
        atomicReference.set(SlotConstants.SLOT_TAKEN);
        return true;
    }

    @Override
    public final ContinuationRef[] resolveLayers(SlotPool pool) {
        MutableStateFlow b0Var = (MutableStateFlow) pool;
        // Frees the slot, so the next matches call succeeds again.
        this.state.set(null);
        ContinuationRef[] continuationArr = SlotConstants.EMPTY_CONTINUATIONS;
        return continuationArr;
    }
}
