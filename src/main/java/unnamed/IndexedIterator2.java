/*
 * Iterator over an indexed collection whose subclass supplies getItem and removeItemAt. Cursor and
 * size are tracked here, so removals made through remove keep the iteration in step.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator2 implements Iterator, EntryMarker {
    public int cursor;
    public int size;
    public boolean canRemove;

    public IndexedIterator2(int _size){
        size = _size;
    }

    public abstract Object getItem(int index);
    public abstract void removeItemAt(int index);

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        Object item = getItem(cursor);
        cursor++;
        canRemove = true;
        return item;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            ComposeUtils3.throwIllegalState("Call next() before removing an element.");
            throw null;
        }
        // With size 3, two next() calls leave the cursor at 2. Remove then deletes index 1,
        // leaving cursor 1 and size 2, so next() returns the item that was at index 2.
        removeItemAt(--cursor);
        --size;
        canRemove = false;
    }
}
