/*
 * Iterator over a trie-based map builder that also supports remove. next records the key it
 * returns. Both next and remove compare the builder's modCount with the count this iterator
 * expects, so changes made outside the iterator raise a concurrent-modification error. After a
 * removal, the path of per-level trie iterators is rebuilt from the new root down to the key the
 * path held, so iteration resumes at that key.
 */
package unnamed;

public class HashMapIterator extends TrieMapIterator {
    public Object lastKey;
    public boolean nextWasInvoked;
    public final MapBuilder builder;
    public int expectedModCount;

    public HashMapIterator(MapBuilder map, TrieIterator[] path) {
        super(map.root, path);
        this.builder = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Walks down from trieNode using one hash segment per level, with shift = level * 5 (level 2
     * gives shift 10). If the key is a direct entry, the path ends at this level. Otherwise the
     * iterator at this level is set to the child slot and the method recurses with level + 1.
     */
    public final void resetPath(int i, TrieNode trieNode, Object obj, int i2) {
        int i3 = i2 * 5;
        TrieIterator[] trieIteratorArr = this.path;
        if (i3 > 30) {
            // Past the maximum trie depth: scan the collision node for the key
            trieIteratorArr[i2].reset(trieNode.buffer, trieNode.buffer.length, 0);
            // Keys sit in even slots, so the scan moves by 2 until areEqual matches obj.
            while (!ObjectUtils.areEqual(trieIteratorArr[i2].buffer[trieIteratorArr[i2].index], obj)) {
                trieIteratorArr[i2].index += 2;
            }
            this.pathLastIndex = i2;
            return;
        }
        int bit = 1 << TrieUtils.indexSegment(i, i3);
        if (trieNode.hasEntryAt(bit)) {
            // Data entries take the first bitCount(dataMap) * 2 buffer slots, and that count sets
            // the end for this level's iterator.
            trieIteratorArr[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, trieNode.entryKeyIndex(bit));
            this.pathLastIndex = i2;
            return;
        }
        int nodeIndex = trieNode.nodeIndex(bit);
        TrieNode child = trieNode.nodeAtIndex(nodeIndex);
        trieIteratorArr[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, nodeIndex);
        resetPath(i, child, obj, i2 + 1);
    }

    @Override
    public final Object next() {
        // A modCount that differs from expectedModCount means the map changed outside this
        // iterator.
        if (this.builder.modCount == this.expectedModCount) {
            if (this.hasNextElement) {
                TrieIterator trieIterator = this.path[this.pathLastIndex];
                // The key is read before super.next() moves the path, so that remove knows which
                // key to delete.
                this.lastKey = trieIterator.buffer[trieIterator.index];
                this.nextWasInvoked = true;
                return super.next();
            }
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        ThrowHelpers.concurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed only once after each next. Otherwise it throws IllegalStateException.
        if (this.nextWasInvoked) {
            boolean hasNext = this.hasNextElement;
            MapBuilder map = this.builder;
            // When more elements remain, the key that the path points at is saved first. The path
            // is then rebuilt for that key from the new root, and a null key hashes as 0.
            if (hasNext) {
                if (!hasNext) {
                    ErrorUtil.throwNoSuchElement();
                    return;
                }
                TrieIterator trieIterator = this.path[this.pathLastIndex];
                Object currentKey = trieIterator.buffer[trieIterator.index];
                Object key = this.lastKey;
                SharedUtils.asMutableMap(map).remove(key);
                resetPath(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
            } else {
                Object key = this.lastKey;
                SharedUtils.asMutableMap(map).remove(key);
            }
            this.lastKey = null;
            this.nextWasInvoked = false;
            // This resync stops the iterator's own removal from tripping the modification check in
            // next.
            this.expectedModCount = map.modCount;
            return;
        }
        ErrorUtil.throwIllegalState();
    }
}
