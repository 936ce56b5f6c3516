/*
 * Exposes ObjectHashSet contents as a java.util.Set. contains, size, isEmpty, equals, hashCode and
 * toString read scatterSet. add, remove, clear and the bulk updates write through
 * mutableScatterSet, so reads see those writes only when both fields name the same set. Bulk
 * updates report a change by comparing the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableScatterSetView implements MutableSetMarker, Set, CollectionMarker {
    public ObjectHashSet scatterSet;
    public ObjectHashSet mutableScatterSet;

    @Override
    public final boolean add(Object obj) {
        return this.mutableScatterSet.insert(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection raises NullPointerException here, before the set is touched.
        collection.getClass();
        ObjectHashSet objectHashSet = this.mutableScatterSet;
        int i = objectHashSet.size;
        for (Object element : collection) {
            objectHashSet.insertUnchecked(element);
        }
        // Returns true when at least one element was new. For example, size 3 with elements
        // {existing, new} ends at 4, so the result is true.
        return i != objectHashSet.size;
    }

    @Override
    public final void clear() {
        this.mutableScatterSet.removeAll();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.scatterSet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection yields true.
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.scatterSet.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MutableScatterSetView.class == obj.getClass()) {
            return this.scatterSet.equals(((MutableScatterSetView) obj).scatterSet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.scatterSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.scatterSet.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new androidx.collection.d(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableScatterSet.removeIfContained(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ObjectHashSet objectHashSet = this.mutableScatterSet;
        int i = objectHashSet.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            objectHashSet.removeObject(it.next());
        }
        return i != objectHashSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ObjectHashSet objectHashSet = this.mutableScatterSet;
        // Scans the control words in metadata, eight slot bytes per long. length is the index of
        // the last group.
        Object[] objArr = objectHashSet.elements;
        int i = objectHashSet.size;
        long[] jArr = objectHashSet.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i6 = 0;
            while (true) {
                long j = jArr[i6];
                // Groups that fail this metadata test are skipped without a per-slot look.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group yields 8 slots except the last one, which yields 7.
                    int i11 = 8 - (~(i6 - length) >>> 31);
                    for (int i12 = 0; i12 < i11; i12++) {
                        // A control byte below 128 marks an occupied slot, whose element is at
                        // index group*8 + slot.
                        if ((0xffL & j) < 128L) {
                            int i13 = (i6 << 3) + i12;
                            if (!CollectionUtils.containsElement(objArr[i13], collection)) {
                                // Removal happens in place during the scan. Elements found in the
                                // collection stay.
                                objectHashSet.removeAt(i13);
                            }
                        }
                        j >>= 8;
                    }
                    // A short count means the last group was just handled, so the scan ends.
                    if (i11 != 8) {
                        break;
                    }
                }
                if (i6 == length) {
                    break;
                }
                i6++;
            }
        }
        return i != objectHashSet.size;
    }

    @Override
    public final int size() {
        return this.scatterSet.size;
    }

    @Override
    public final Object[] toArray() {
        return SharedUtils.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        // A null array raises NullPointerException here.
        tArr.getClass();
        return SharedUtils.toTypedArray(this, tArr);
    }

    @Override
    public final String toString() {
        return this.scatterSet.toString();
    }
}
