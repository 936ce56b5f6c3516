/*
 * Keeps key/value entries in a doubly linked chain in insertion order and finds them by a linear
 * key search from head. Every iterator it hands out is registered in a weak map, so removeNode can
 * tell live iterators about an entry before unlinking it. Iterators no longer referenced drop out
 * of that map on their own. equals, hashCode and toString all work through iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable<LinkedEntry> {
    public final WeakHashMap<EntryRemovalListener, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public LinkedEntry head;
    public LinkedEntry tail;

    public LinkedEntry findNode(Object key) {
        LinkedEntry node = head;
        while (node != null && !node.key.equals(key)) {
            // head is the oldest entry and previous links lead toward newer ones, so the search
            // returns the oldest entry with an equal key, or null.
            node = node.previous;
        }
        return node;
    }

    public final LinkedEntry addNode(Object key, Object value) {
        LinkedEntry newNode = new LinkedEntry();
        newNode.key = key;
        newNode.value = value;
        // The fence orders the key and value writes before the node becomes reachable through the
        // links below.
        VarHandle.storeStoreFence();
        // There is no check for an existing key: adding a key twice gives two entries, and lookups
        // then find the older one.
        size += 1;

        LinkedEntry previous = tail;
        if (previous == null) {
            head = newNode;
            tail = newNode;
            return newNode;
        }
        previous.previous = newNode;
        newNode.next = previous;
        tail = newNode;
        return newNode;
    }

    public Object removeNode(Object key) {
        LinkedEntry entry = findNode(key);
        // Returns null both when the key is absent and when the stored value is null.
        if (entry == null) {
            return null;
        }
        size -= 1;

        // Live iterators are told about the removal before the entry is unlinked.
        if (!iterators.isEmpty()) {
            for (EntryRemovalListener it : iterators.keySet()) {
                it.onEntryRemoved(entry);
            }
        }

        LinkedEntry nodeNext = entry.next;
        LinkedEntry nodePrevious = entry.previous;

        // Example with A (head), B, C (tail): removing A finds no next, so head becomes B and B's
        // next is cleared. Removing C finds no previous, so B's previous is cleared and tail
        // becomes B.
        if (nodeNext != null) {
            nodeNext.previous = nodePrevious;
        } else {
            head = nodePrevious;
        }

        if (entry.previous != null) {
            entry.previous.next = nodeNext;
        } else {
            tail = nodeNext;
        }

        entry.previous = null;
        entry.next = null;

        return entry.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap otherMap = (LinkedEntryMap) other;
        if (this.size != otherMap.size) {
            return false;
        }
        // Once sizes match, entries are compared pairwise in order, so the same entries in another
        // order are not equal.
        Iterator<LinkedEntry> iterA = iterator();
        Iterator<LinkedEntry> iterB = otherMap.iterator();
        while (iterA.hasNext() && iterB.hasNext()) {
            LinkedEntry objA = iterA.next();
            Object objB = iterB.next();
            if (objA == null && objB != null || objA != null && !objA.equals(objB)) {
                return false;
            }
        }
        if (iterA.hasNext() || iterB.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int result = 0;
        while (it.hasNext()) {
            LinkedEntry linkedEntry = (LinkedEntry) it.next();
            result += linkedEntry.hashCode();
        }
        return result;
    }

    @Override
    public final Iterator<LinkedEntry> iterator() {
        EntryIterator iter = new EntryIterator(head, tail);
        iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            LinkedEntry entry = (LinkedEntry) it.next();
            sb.append(entry.toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
