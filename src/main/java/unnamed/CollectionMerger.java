/*
 * Combines two partial results of the same type, as a BinaryOperator does in a reduction, with
 * kind choosing which pair of types is expected. In most cases the second argument's contents are
 * added into the first argument, which is then returned. Case 2 and the default case instead
 * return the result of a method call on the first argument. Both arguments must be of the type the
 * chosen kind casts to, or a ClassCastException escapes.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator {
    public final int kind;

    public CollectionMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a0, Object a1) {
        // Kinds 0 to 9 each name one pair of types, and every other value, negatives included,
        // falls to the default case.
        switch (this.kind) {
            case 0: {
                MultisetBacking target = (MultisetBacking) a0;
                MultisetBacking source = (MultisetBacking) a1;
                target.addAll(source);
                return target;
            }
            case 1: {
                RangeSetBuilder target = (RangeSetBuilder) a0;
                RangeSetBuilder source = (RangeSetBuilder) a1;
                // Each range is checked before it is added. An empty range therefore throws
                // IllegalArgumentException partway through, and the ranges already copied stay in
                // target.
                for (Range range : (ArrayList<Range>) source.ranges) {
                    com.google.common.base.Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
                    target.ranges.add(range);
                }
                return target;
            }
            case 2: {
                com.google.common.collect.d0 target = (com.google.common.collect.d0) a0;
                com.google.common.collect.d0 source = (com.google.common.collect.d0) a1;
                return target.e(source);
            }
            case 3: {
                SortedSetBuilder target = (SortedSetBuilder) a0;
                SortedSetBuilder source = (SortedSetBuilder) a1;
                target.addAllFrom(source);
                return target;
            }
            case 4: {
                com.google.common.collect.i0 target = (SetBuilder) a0;
                SetBuilder source = (SetBuilder) a1;
                target.a(source);
                return target;
            }
            case 5: {
                com.google.common.collect.i0 target = (MultisetBuilder) a0;
                MultisetBuilder source = (MultisetBuilder) a1;
                target.a(source);
                return target;
            }
            case 6: {
                com.google.common.collect.c0 target = (com.google.common.collect.c0) a0;
                com.google.common.collect.c0 source = (com.google.common.collect.c0) a1;
                target.l(source);
                return target;
            }
            case 7: {
                com.google.common.collect.n0 target = (com.google.common.collect.n0) a0;
                com.google.common.collect.n0 source = (com.google.common.collect.n0) a1;
                // Field b counts the used slots in the parallel arrays d and e. For example, with
                // target.b 3, source.b 4 and a target.d length of 5, 7 slots are needed. Both
                // arrays are then enlarged to the length newCapacity returns for 5 and 7, source's
                // 4 entries land at indices 3 to 6, and b becomes 7.
                int mergedCount = target.b + source.b;
                Object[] keys = target.d;
                if (mergedCount > keys.length) {
                    int newLen = CollectionBuilder.newCapacity(keys.length, mergedCount);
                    // Both arrays are resized from d's length, so d and e keep the same length.
                    target.d = Arrays.copyOf(target.d, newLen);
                    target.e = Arrays.copyOf(target.e, newLen);
                }
                System.arraycopy(source.d, 0, target.d, target.b, source.b);
                System.arraycopy(source.e, 0, target.e, target.b, source.b);
                target.b = target.b + source.b;
                return target;
            }
            case 8: {
                ArrayBasedBuilder target = (ImmutableListBuilder) a0;
                ArrayBasedBuilder source = (ImmutableListBuilder) a1;
                Object[] elements = source.elements;
                target.appendArray(source.size, elements);
                return target;
            }
            case 9: {
                Multimap target = (Multimap) a0;
                Multimap source = (Multimap) a1;
                target.putAll(source);
                return target;
            }
            default: {
                com.google.common.collect.m0 target = (com.google.common.collect.m0) a0;
                com.google.common.collect.m0 source = (com.google.common.collect.m0) a1;
                return target.l(source);
            }
        }
    }
}
