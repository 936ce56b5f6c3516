/*
 * Base for multiset entries that builds equality, hash and text from getElement and getCount
 * alone, so a subclass only has to supply those two.
 */
package unnamed;

public abstract class AbstractMultisetEntry implements MultisetEntry {
    public AbstractMultisetEntry() {}

    public AbstractMultisetEntry(int marker) {}

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MultisetEntry)) {
            return false;
        }
        MultisetEntry entry = (MultisetEntry) obj;
        return getCount() == entry.getCount() && ComposeComponent.equal(getElement(), entry.getElement());
    }

    @Override
    public int hashCode() {
        Object element = getElement();
        return (element == null ? 0 : element.hashCode()) ^ getCount();
    }

    public String toString() {
        Object element = getElement();
        int count = getCount();
        // A count of 1 prints just the element, such as "a"; a count of 3 prints "a x 3".
        if (count == 1) {
            return String.valueOf(element);
        }
        return String.valueOf(element) + " x " + count;
    }
}
