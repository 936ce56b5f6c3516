/*
 * invoke's result depends on type. Type 0 groups a SegmentIndex's entries into a MultiValueMap
 * keyed by index, or by index plus value. Any other type wraps the result of l() on a container.
 * source must be set to the matching object before invoke is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class LazyGroupBuilder implements Function0 {
    public Object source;
    public final int type;

    public LazyGroupBuilder(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                final ArrayList sortedSegments = ((SegmentIndex) source).segmentEntries;
                final ObjectArrayMap lookup = new ObjectArrayMap(sortedSegments.size());
                int i = 0;
                int n = sortedSegments.size();
                while (i < n) {
                    final SortedSegmentEntry entry = (SortedSegmentEntry) sortedSegments.get(i++);
                    final Object entryValue = entry;
                    final Object secondaryKey = entry.value;
                    final int primaryKey = entry.index;
                    // Entries with a secondary value are grouped under a combined key
                    final Object cacheKey = (secondaryKey != null) ? new JoinedKey(primaryKey, entry.value) : primaryKey;
                    // A negative slot means the key is absent, and its complement is the slot to
                    // fill.
                    final int slot = lookup.findIndex(cacheKey);
                    final boolean isNew = slot < 0;
                    final Object existing = isNew ? null : lookup.values[slot];
                    Object updated;
                    // The first entry for a key is stored bare. A second one turns it into a
                    // two-element ValueList, and later ones are appended. For example, three
                    // entries with index 4 and a null value end up as one ValueList holding all
                    // three.
                    if (existing == null) {
                        updated = entryValue;
                    } else if (existing instanceof ValueList) {
                        ((ValueList) existing).add(entryValue);
                        updated = existing;
                    } else {
                        final Object[] base = ArrayUtils.EMPTY;
                        final ValueList bucket = new ValueList(2);
                        bucket.add(existing);
                        bucket.add(entryValue);
                        updated = bucket;
                    }
                    if (isNew) {
                        // The ~ reverses the negative encoding returned by findIndex.
                        final int newIndex = ~slot;
                        lookup.keys[newIndex] = cacheKey;
                        lookup.values[newIndex] = updated;
                    } else {
                        lookup.values[slot] = updated;
                    }
                }
                final MultiValueMap multiMap = new MultiValueMap();
                multiMap.map = lookup;
                // The fence publishes the filled lookup before the MultiValueMap leaves this
                // method.
                VarHandle.storeStoreFence();
                return multiMap;
            }
            default:
                return ReflectWrapper.wrap(((kotlin.reflect.jvm.internal.d) source).l());
        }
    }
}
