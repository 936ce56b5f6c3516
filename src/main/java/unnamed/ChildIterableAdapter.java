/*
 * Steps by index over an IterableConcat's iterables array, producing a fresh iterator of the child
 * iterable at each position.
 */
package unnamed;

public final class ChildIterableAdapter extends IndexedIterator {

    public final IterableConcat owner;

    public ChildIterableAdapter(IterableConcat owner, int size) {
        super(size, 0);
        this.owner = owner;
    }

    @Override
    public final Object iteratorAt(int index) {
        return owner.iterables[index].iterator();
    }
}
