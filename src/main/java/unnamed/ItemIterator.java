/*
 * Walks an owner's entry list by index. Removal marks a slot in the backing array and flags the
 * list for compaction, rather than shifting elements.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIterator implements Iterator, EntryMarker {
    public boolean canRemove;
    /**
     * Index of the last returned entry. next returns entry index+1, so it must start at -1 for the
     * first entry to be visited.
     */
    public int index;
    public OwnerHolder owner;

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.entries.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        // Each successful next allows exactly one remove.
        this.canRemove = true;
        return (BaseNode) this.owner.entries.get(++this.index);
    }

    @Override
    public final void remove() {
        BaseNode baseNode;
        if (!this.canRemove) {
            Intrinsics.throwIllegalState("You must call next() before you can remove an element");
            return;
        }
        EntryList entryList = this.owner.entries;
        baseNode = (BaseNode) entryList.get(this.index);
        // The removed node is detached from its parent before its slot is marked.
        baseNode.parent = null;
        int position = this.index;
        Object[] values = entryList.values;
        // marks the slot as removed; the list is compacted later
        if (values[position] != MediaCodecUtils.LOCK) {
            values[position] = MediaCodecUtils.LOCK;
            entryList.needsCompaction = true;
        }
        this.index--;
        this.canRemove = false;
    }
}
