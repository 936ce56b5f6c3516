/*
 * Turns source into an Iterator according to kind. Kind 0 reads an Object array and 1 returns a
 * stored iterator. Kinds 2 and 4 build nested or single-item iterators, 3 builds one from a
 * BinaryFunction block, and any other kind walks a CharSequence. source must match the cast its
 * kind uses.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class IterableAdapter implements IterableSource {
    public final int kind;
    public Object source;

    /**
     * Leaves source null, so it must be set before iterator is called; otherwise case 1 hands back
     * null.
     */
    public IterableAdapter() {
        this.kind = 1;
    }

    public IterableAdapter(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override public final Iterator iterator() {
        switch (kind) {
            case 0: {
                final Object[] objectArray = (Object[])source;
                return ArrayIterators.iterate(objectArray);
            }
            case 1: {
                final Iterator iterator = (Iterator)source;
                // Returns the same stored iterator on every call, so its elements are seen only
                // once overall.
                return iterator;
            }
            case 2: {
                final NestedIterator nested = new NestedIterator();
                nested.owner = this;
                VarHandle.storeStoreFence();
                return (Iterator)nested;
            }
            case 3: {
                return SequenceIterators.fromBlock((BinaryFunction)this.source);
            }
            case 4: {
                final SingleItemIterator single = new SingleItemIterator(0);
                single.item = this.source;
                single.hasItem = true;
                VarHandle.storeStoreFence();
                return (Iterator)single;
            }
            default: {
                final CharSequenceIterator charIterator = new CharSequenceIterator();
                charIterator.chars = (CharSequence)this.source;
                VarHandle.storeStoreFence();
                return (Iterator)charIterator;
            }
        }
    }
}
