/*
 * Provides a list whose every operation switches on the final mode field: mode 0 reads the groups
 * of a MatcherMatchResult, and mode 1 reads a List through indices mapped by CollectionHelpers.
 * Size and element access are answered per mode, while searching and, outside mode 1, iteration
 * fall back to BaseList, which reaches elements through getSize and get. Because each call casts
 * source, source must hold the type that matches the mode before the view is used. In mode 0 the
 * searches accept only Strings, so any other argument is reported absent.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Mode 0 lists the groups of a regex match, mode 1 is an index-mapped view of a list
public final class ListView extends BaseList {
    public Object source;
    public final int mode;

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                // Group 0 is the whole match, so the size is groupCount plus one; for example, a
                // pattern with two groups gives size 3.
                return ((MatcherMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.mode) {
            case 0:
                String group = ((MatcherMatchResult) this.source).matcher.group(index);
                // Matcher.group returns null for a group that took no part in the match, and that
                // is reported here as an empty string.
                return group != null ? group : "";
            default:
                // The index is translated by CollectionHelpers.mapElementIndex before the source
                // list is read.
                return ((List) this.source).get(CollectionHelpers.mapElementIndex(index, this));
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                // Only a String can equal a group, so other types are rejected without a scan.
                return (element instanceof String) && super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.mode) {
            case 0:
                return !(element instanceof String) ? -1 : super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.mode) {
            case 0:
                return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.mode) {
            case 1:
                // The iterator wraps the source list's own iterator, started at the position that
                // mapPositionIndex gives.
                ViewListIterator iterator = new ViewListIterator();
                iterator.owner = this;
                iterator.delegate = ((List) ((ListView) iterator.owner).source).listIterator(CollectionHelpers.mapPositionIndex(index, (List) ((ListView) iterator.owner)));
                // The store-store fence orders the field writes above before the reference is
                // published, so a thread that receives the iterator does not see those fields
                // unset.
                VarHandle.storeStoreFence();
                return iterator;
            default:
                return super.listIterator(index);
        }
    }

    /**
     * The mode is fixed here, and source stays null until it is assigned.
     */
    public ListView(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                // In mode 1, plain iteration uses the mapped list iterator instead of BaseList's.
                return listIterator(0);
            default:
                return super.iterator();
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return (ListIterator) listIterator(0);
            default:
                return super.listIterator();
        }
    }
}
