/*
 * Wraps another iterator in one of three modes chosen by kind. Kind 0 discards the first count
 * elements, kind 1 pairs each element with a running index starting at count, and any other kind
 * yields at most count elements. Callers set count and iterator after construction, and both
 * hasNext and next read them. remove throws in every mode.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIndexedIterator implements Iterator, EntryMarker {
    public final int kind;
    public int count;
    public Iterator iterator;

    public SkippingIndexedIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        int mode = this.kind;
        Iterator source = this.iterator;
        switch (mode) {
            case 0:
                // Skipping happens on the first hasNext or next and drives count to zero, so later
                // calls skip nothing. For example, count 2 over a, b, c yields only c.
                while (this.count > 0 && source.hasNext()) {
                    source.next();
                    this.count--;
                }
                return source.hasNext();
            case 1:
                return source.hasNext();
            default:
                return this.count > 0 && source.hasNext();
        }
    }

    @Override
    public final Object next() {
        int mode = this.kind;
        Object result = null;
        Iterator source = this.iterator;
        switch (mode) {
            case 0:
                while (this.count > 0 && source.hasNext()) {
                    source.next();
                    this.count--;
                }
                return source.next();
            case 1:
                int index = this.count;
                this.count = index + 1;
                // A negative index means the counter overflowed past Integer.MAX_VALUE.
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                return new IndexedItem(index, source.next());
            default:
                // count is the remaining budget. For example, count 2 over a, b, c yields a and b,
                // then the third next throws.
                if (this.count != 0) {
                    this.count--;
                    return source.next();
                }
                ErrorUtil.throwNoElement();
                return result;
        }
    }

    @Override
    public final void remove() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
