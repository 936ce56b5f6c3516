/*
 * Walks a chain of values from a seed: next returns the current value and asks the subclass for
 * its successor, and a null successor ends the iteration. A null seed gives an empty iteration.
 */
package unnamed;

public abstract class SeedIterator extends BaseIterator {
    public Object current;

    public SeedIterator(Comparable obj) {
        this.current = obj;
    }

    public abstract Comparable nextValue(Object obj);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.current;
        if (obj == null) {
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        this.current = nextValue(obj);
        return obj;
    }
}
