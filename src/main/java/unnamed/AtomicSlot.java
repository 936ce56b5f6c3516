/*
 * Pairs a fixed LayoutCallbacks source with an AtomicReference that starts as null, so the pending
 * value can be swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot {
    public final LayoutCallbacks source;
    public final AtomicReference pending;

    public AtomicSlot(LayoutCallbacks source) {
        this.source = source;
        this.pending = new AtomicReference<>(null);
    }
}
