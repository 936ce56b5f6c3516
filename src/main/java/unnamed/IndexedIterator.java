/*
 * Iterator over four kinds of indexed source, chosen by kind: a read-only list, an Object array,
 * an indexed source with its own count, or the children of a ViewGroup for any kind above 2. index
 * is the next position to return, and next advances it. Only the ViewGroup kind supports remove,
 * which deletes the child last returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class IndexedIterator implements Iterator, EntryMarker {
    public int index;
    public final int kind;
    public Object source;

    /**
     * Leaves source null; the caller must assign an object of the type matching kind before
     * iterating.
     */
    public IndexedIterator(int kind) {
        this.kind = kind;
    }

    public IndexedIterator(ReadOnlyList source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Each call rereads the current size, so changes to the source between calls are seen.
        switch (this.kind) {
            case 0:
                if (this.index < ((ReadOnlyList) this.source).size()) {
                    return true;
                }
                return false;
            case 1:
                if (this.index < ((Object[]) this.source).length) {
                    return true;
                }
                return false;
            case 2:
                if (this.index < ((IndexedSource) this.source).count()) {
                    return true;
                }
                return false;
            default:
                if (this.index < ((ViewGroup) this.source).getChildCount()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        int i;
        Object obj = null;
        switch (this.kind) {
            case 0:
                // Checks hasNext first, so past the end it throws a no-such-element error without
                // moving index.
                if (hasNext()) {
                    ReadOnlyList list = (ReadOnlyList) this.source;
                    i = this.index;
                    this.index = i + 1;
                    return list.get(i);
                }
                ErrorUtil.throwNoSuchElement();
                return null;
            case 1:
                try {
                    Object[] objArr = (Object[]) this.source;
                    i = this.index;
                    this.index = i + 1;
                    obj = objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The increment is undone, so index stays at the array length before the
                    // no-such-element error is thrown.
                    this.index--;
                    ErrorKt.throwNoSuchElement(e.getMessage());
                }
                return obj;
            case 2:
                // This kind does no bounds check of its own: past the end the outcome is whatever
                // elementAt does, and index has already advanced.
                IndexedSource indexedSource = (IndexedSource) this.source;
                i = this.index;
                this.index = i + 1;
                return indexedSource.elementAt(i);
            default:
                // index advances even when no child exists there. getChildAt returns null out of
                // range, and that null becomes IndexOutOfBoundsException.
                View childAt = ((ViewGroup) this.source).getChildAt(this.index);
                this.index++;
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                // Steps index back to the child last returned and removes it, so the next call
                // returns the child that shifted into that slot. For example, after next returned
                // child 2, index goes from 3 to 2.
                int i = this.index - 1;
                this.index = i;
                viewGroup.removeViewAt(i);
                return;
        }
    }
}
