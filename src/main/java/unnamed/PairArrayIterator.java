/*
 * Walks a flat array of alternating keys and values and returns each pair as an immutable entry.
 * next advances two slots, so index 0 yields array[0] and array[1], and the next call starts at 2.
 */
package unnamed;

public final class PairArrayIterator extends PairIteratorBase {
    @Override
    public final Object next() {
        Object key;
        Object value;
        PairArrayIterator pairArrayIterator = this;
        int index = pairArrayIterator.index;
        pairArrayIterator.index = index + 2;
        key = pairArrayIterator.array[index];
        value = pairArrayIterator.array[index + 1];
        return new ImmutableEntry(key, value);
    }
}
