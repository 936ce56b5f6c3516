/*
 * List iterator over an index range from BaseListIterator that returns the one stored element at
 * every position, moving only the cursor.
 */
package unnamed;

public final class MutableListIterator extends BaseListIterator {
    public Object element;

    public MutableListIterator(int index, int size) {
        super(index, size);
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            cursor++;
            return element;
        }
        // At either end ErrorUtil.throwNoSuchElement is called; the null below is returned only if
        // that call returns normally.
        ErrorUtil.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            cursor--;
            return element;
        }
        ErrorUtil.throwNoSuchElement();
        return null;
    }
}
