/*
 * Weak reference to a value that also holds a strong link to its HashEntry owner and registers
 * with a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakOwnerReference extends WeakReference<Object> implements RefEntry {

    public final HashEntry owner;

    public WeakOwnerReference(ReferenceQueue queue, Object referent, HashEntry owner) {
        super(referent, queue);
        this.owner = owner;
    }

    @Override
    public final HashEntry getEntry() {
        return this.owner;
    }

    @Override
    public final RefEntry copyWith(ReferenceQueue queue, ScopeOwner2 owner) {
        // The copy takes the current referent, so a reference that has already been cleared is
        // copied as one that points to null.
        return new WeakOwnerReference(queue, this.get(), owner);
    }
}
