/*
 * Iterates the entries of a two-part map: a positional entryList first, then an overflowMap, for
 * either a MapNode (kind 0) or a SmallSortedMap (any other kind). index holds the list position of
 * the last returned entry, and next() pre-increments it. Entries come from the list while index is
 * in range and from a lazily created overflow iterator after that. remove() deletes the last
 * returned entry from whichever part it came from, and in the list case steps index back one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * Selects the cast used for map: 0 means MapNode, and every other value means SmallSortedMap.
     */
    public final int kind;
    public int index;
    /**
     * Set by next() and cleared by remove(), so at most one remove is allowed per next.
     */
    public boolean canRemove;
    public AbstractMap map;
    public Iterator delegate;

    public MapEntryIterator(int kind) {
        this.kind = kind;
    }

    public final Iterator getDelegateIterator() {
        // The overflow iterator is created on first need and then reused, so later changes to
        // overflowMap are seen only through that one iterator.
        switch (kind) {
            case 0:
                if (this.delegate == null) {
                    this.delegate = ((MapNode) this.map).overflowMap.entrySet().iterator();
                }
                return this.delegate;
            default:
                if (this.delegate == null) {
                    this.delegate = ((SmallSortedMap) this.map).overflowMap.entrySet()
                            .iterator();
                }
                return this.delegate;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                int size = ((MapNode) this.map).entryList.size();
                // e.g. with 3 list entries, index 1 gives 2 < 3, so true; at index 2 the answer
                // depends on the overflow iterator.
                return ((this.index + 1) < size || this.getDelegateIterator().hasNext());
            }
            default: {
                SmallSortedMap sortedMap = (SmallSortedMap) this.map;
                int size = 1 + this.index;
                // Unlike kind 0, an empty overflowMap short-circuits, so the overflow iterator is
                // not created just to answer false.
                boolean bl3 = size < sortedMap.entryList.size() || !sortedMap.overflowMap.isEmpty() && this.getDelegateIterator().hasNext();
                return bl3;
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                this.canRemove = true;
                int currIndex = ++index;
                MapNode mapNode = (MapNode) this.map;
                return currIndex < mapNode.entryList.size() ?
                        (Map.Entry) mapNode.entryList.get(this.index) : (Map.Entry) this.getDelegateIterator().next();
            }
            default: {
                this.canRemove = true;
                int currIndex = ++this.index;
                SmallSortedMap mapNode = (SmallSortedMap) this.map;
                return currIndex < mapNode.entryList.size() ?
                        (Map.Entry) mapNode.entryList.get(this.index) : (Map.Entry) this.getDelegateIterator().next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                MapNode mapNode = (MapNode) this.map;
                if (!this.canRemove) {
                    // If ThrowHelpers.error returns, the break leaves canRemove and index
                    // unchanged.
                    ThrowHelpers.error("remove() was called before next()");
                    break;
                }
                this.canRemove = false;
                // Runs before anything changes, so a call that leaves the map unchanged also
                // leaves canRemove cleared.
                mapNode.checkMutable();
                if (this.index < mapNode.entryList.size()) {
                    int oldIndex = this.index;
                    // Stepping back makes the next next() read position oldIndex again, e.g.
                    // removing at 2 leaves index 1 and next reads 2.
                    this.index = oldIndex - 1;
                    mapNode.removeEntryAt(oldIndex);
                    break;
                }
                // Past the list, the last entry came from the overflow iterator, so that same
                // iterator removes it.
                this.getDelegateIterator().remove();
                break;
            }
            default: {
                SmallSortedMap mapNode2 = (SmallSortedMap) this.map;
                if (!this.canRemove) {
                    ThrowHelpers.error("remove() was called before next()");
                    break;
                }
                this.canRemove = false;
                mapNode2.checkMutable();
                if (this.index < mapNode2.entryList.size()) {
                    int oldIndex = this.index;
                    this.index = oldIndex - 1;
                    mapNode2.removeEntryAt(oldIndex);
                    break;
                }
                this.getDelegateIterator().remove();
                break;
            }
        }
    }
}
