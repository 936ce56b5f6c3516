/*
 * Session handle over an AtomicSlot. releaseSession releases the slot's source, and
 * refreshIfNeeded refreshes that source only while the slot's pending value is non-null.
 */
package unnamed;

public final class SessionController implements SessionHandle {
    public AtomicSlot holder;

    public final void releaseSession() {
        this.holder.source.release();
    }

    public final void refreshIfNeeded() {
        AtomicSlot atomicSlot = this.holder;
        if (((SelectionRegistry) atomicSlot.pending.get()) != null) {
            atomicSlot.source.refresh();
        }
    }
}
