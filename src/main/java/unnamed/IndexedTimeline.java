/*
 * Declares lookups over an indexed sequence: neighbouring indices, an item at a long position,
 * sizes, indexes and the backing elements.
 */
package unnamed;

public interface IndexedTimeline {

    abstract int findPrevious(int position);

    abstract int findNext(int size);

    abstract PlaceableItem lookupAt(long position);

    public abstract int sizeOf(int position);

    public abstract Object getElements();

    public abstract int indexOf(int position);

}
