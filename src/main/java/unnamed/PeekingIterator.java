/*
 * Iterator decorator that can look one element ahead: peek pulls an element from the delegate and
 * caches it, and next hands out the cached element before reading the delegate again.
 */
package unnamed;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public Iterator delegate;
    public boolean hasPeeked;
    public Object peekedElement;

    /**
     * Repeated peeks return the same cached element; on an exhausted delegate, peek fails as the
     * delegate's next does.
     */
    public final Object peek() {
        if (!this.hasPeeked) {
            this.peekedElement = this.delegate.next();
            this.hasPeeked = true;
        }
        return this.peekedElement;
    }

    @Override
    public final boolean hasNext() {
        // A cached element counts as remaining even when the delegate is exhausted.
        return this.hasPeeked || this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.hasPeeked) {
            return this.delegate.next();
        }
        Object obj = this.peekedElement;
        this.hasPeeked = false;
        // Clearing the slot drops the reference to the element just returned.
        this.peekedElement = null;
        return obj;
    }

    @Override
    public final void remove() {
        // After a peek the delegate has already moved past the peeked element, so its remove would
        // act on that element instead of the last one returned; the call is refused with
        // IllegalStateException.
        com.google.common.base.Preconditions.checkState(!this.hasPeeked, "Can't remove after you've peeked at next");
        this.delegate.remove();
    }
}
