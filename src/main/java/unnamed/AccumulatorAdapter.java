/*
 * Acts as a collector accumulator: it pulls a key and a value out of each stream element and adds
 * the pair to whichever builder or container the variant selects. The variant is fixed at
 * construction. keyMapper and valueMapper are public fields that must be set before accept runs.
 * valueMapper is a Function for variants 0 to 5 and a ToIntFunction for every other variant. Each
 * call adds exactly one element, and nothing here merges or finishes containers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Stream;

public final class AccumulatorAdapter implements BiConsumer {
    public Function keyMapper;
    public final int variant;
    public Object valueMapper;

    public AccumulatorAdapter(int i) {
        this.variant = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The variant decides both how obj is cast and which call is made, so pairing a variant
        // with the wrong container type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                ((com.google.common.collect.d0) obj).g(this.keyMapper.apply(obj2), ((Function) this.valueMapper).apply(obj2));
                return;
            case 1:
                ((ImmutableListMultimapBuilder) obj).putPair(this.keyMapper.apply(obj2), ((Function) this.valueMapper).apply(obj2));
                return;
            case 2:
                ((ImmutableMapBuilder) obj).putPair(this.keyMapper.apply(obj2), ((Function) this.valueMapper).apply(obj2));
                return;
            case 3:
                ((com.google.common.collect.c0) obj).m(this.keyMapper.apply(obj2), ((Function) this.valueMapper).apply(obj2));
                return;
            case 4:
                com.google.common.collect.n0 builder = (com.google.common.collect.n0) obj;
                Object key = this.keyMapper.apply(obj2);
                Object value = ((Function) this.valueMapper).apply(obj2);
                // Both parallel arrays grow to one shared capacity before anything is written, so
                // index b stays in range for each. For example, with 4 slots and b = 4, required
                // is 5 and both arrays are copied to the expanded capacity.
                int required = builder.b + 1;
                Object[] keys = builder.d;
                if (required > keys.length) {
                    int newCapacity = CapacityPolicy.expandedCapacity(keys.length, required);
                    builder.d = Arrays.copyOf(builder.d, newCapacity);
                    builder.e = Arrays.copyOf(builder.e, newCapacity);
                }
                // The entry check runs after growth but before any slot is written or b is bumped.
                EntryChecks.checkEntryNotNull(key, value);
                Object[] currentKeys = builder.d;
                int size = builder.b;
                currentKeys[size] = key;
                builder.e[size] = value;
                builder.b = size + 1;
                return;
            case 5:
                Collection collection = ((KeyedCollections) obj).get(this.keyMapper.apply(obj2));
                Stream stream = (Stream) ((Function) this.valueMapper).apply(obj2);
                // Every element of the mapped stream is added, in stream order, to the collection
                // stored for the key.
                Objects.requireNonNull(collection);
                CollectionAccumulator collectionAccumulator = new CollectionAccumulator();
                collectionAccumulator.collection = collection;
                VarHandle.storeStoreFence();
                stream.forEachOrdered(collectionAccumulator);
                return;
            default:
                MultisetBacking multisetBacking = (MultisetBacking) obj;
                Object element = this.keyMapper.apply(obj2);
                // getClass raises NullPointerException for a null element before it reaches the
                // multiset.
                element.getClass();
                // The int mapper supplies how many occurrences to add.
                multisetBacking.add(element, ((ToIntFunction) this.valueMapper).applyAsInt(obj2));
                return;
        }
    }
}
