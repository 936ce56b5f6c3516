/*
 * Collects header names and values in one flat list, each name followed by its value, and turns
 * them into a HeaderList. Items arrive one by one, as a pair through HeaderHelpers, or spread from
 * an array, collection, iterable or iterator. removeAll drops pairs by name, and build copies the
 * list out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class HeadersBuilder {

    public final ArrayList values;

    public HeadersBuilder() {
        // Default room for 20 items, that is, 10 name-value pairs.
        ArrayList header = new ArrayList(20);
        this.values = header;
    }

    public HeadersBuilder(int capacity) {
        this.values = new ArrayList(capacity);
    }

    public final void addValue(Object obj) {
        ArrayList arrayList = this.values;
        arrayList.add(obj);
    }

    public final void add(String str, String str2) {
        HeaderHelpers.appendHeader(this, str, str2);
    }

    /**
     * A null argument adds nothing and an empty array returns early; any other unsupported type
     * throws UnsupportedOperationException.
     */
    public final void addSpread(Object obj) {
        ArrayList arrayList;
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                arrayList = this.values;
                // Grows the list once before copying the whole array.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            this.values.addAll((Collection) obj);
            return;
        }
        if (!(obj instanceof Iterable)) {
            if (obj instanceof Iterator) {
                arrayList = this.values;
                Iterator it = (Iterator) obj;
                while (it.hasNext()) {
                    Object next = it.next();
                    arrayList.add(next);
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
        } else {
            arrayList = this.values;
            Iterator it2 = ((Iterable) obj).iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                arrayList.add(next2);
            }
        }
    }

    public final HeaderList build() {
        Object obj = HeaderList.EMPTY;
        ArrayList arrayList = this.values;
        // Every stored item must be a String, or toArray into a String[] throws
        // ArrayStoreException.
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        return new HeaderList(strArr);
    }

    // Entries are stored as name, value pairs, so each match removes two items.
    public final void removeAll(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.values;
            if (i >= arrayList.size()) {
                return;
            }
            // Names compare ignoring case. For example, [A, 1, B, 2] with "a": at i = 0 it
            // matches, both items are removed, and i goes to -2 and back to 0, so B is checked
            // next.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
}
