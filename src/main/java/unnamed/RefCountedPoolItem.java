/*
 * Reference-counted pin handle. The first pin adds the item to its owner's pinned list and pins
 * its parent, and the matching last release undoes both.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class RefCountedPoolItem implements PinnableHandle {
    public Object value;
    public PinnedItemsHolder owner;
    public int index;
    public int refCount;
    public RefCountedPoolItem parent;
    public boolean disposed;
    public MutableState parentRef;

    public final RefCountedPoolItem pin() {
        if (this.disposed) {
            PreconditionsKt.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        // The parent read from parentRef is stored here, so release unpins that same parent even
        // if parentRef later points elsewhere.
        if (this.refCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableHandle value = (PinnableHandle)this.parentRef.getValue();
            RefCountedPoolItem item;
            if (value != null) {
                item = (RefCountedPoolItem)value;
                item.pin();
            } else {
                item = null;
            }
            this.parent = item;
        }
        this.refCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {return;}
        boolean z = this.refCount > 0;
        if (!z) {
            PreconditionsKt.throwIllegalState("Release should only be called once");
        }
        // Example: two pins give refCount 2 with one list entry. The first release leaves 1 and
        // keeps the entry; the second reaches 0, removes the entry and releases the parent once.
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            this.owner.pinnedItems.remove(this);
            final RefCountedPoolItem parent = this.parent;
            if (parent != null) {
                parent.release();
            }
            this.parent = null;
        }
    }
}
