/*
 * An iterator with no elements: hasNext always returns false and next always throws
 * NoSuchElementException, whatever the variant.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    /**
     * A shared instance with variant 0.
     */
    public static final EmptyIterator EMPTY = new EmptyIterator(0);
    public final int variant;

    public EmptyIterator(int i) {
        this.variant = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // The variant matters only here: 0 throws IllegalStateException and any other value throws
        // UnsupportedOperationException.
        switch (this.variant) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
