/*
 * An ordered list of name/value pairs stored in one flat array. get finds the last matching name
 * without regard to case. name(i) and value(i) address pair i, and iteration yields a Pair
 * snapshot of every entry. equals and hashCode compare the whole array. toString prints one "name:
 * value" line per pair and masks the values of names that StreamUtils reports as sensitive.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class Headers implements Iterable, EntryMarker {

    public static final Headers EMPTY = new Headers(new String[0]);

    /**
     * Layout is [name0, value0, name1, value1, …]. size() is length / 2, so a trailing odd element
     * is never reached.
     */
    public String[] namesAndValues;

    public Headers() {
    }

    public Headers(final String[] parameters) {
        this.namesAndValues = parameters;
    }

    public final String get(final String name) {
        final var namesAndValues = this.namesAndValues;
        int i = namesAndValues.length - 2;
        // The lowest index reached stepping down by 2 from i toward 0. For a length of 6, i = 4
        // and last = 0, so names at 4, 2 and 0 are checked in that order.
        int last = Checks.progressionLast(i, 0, -2);
        if (last <= i) {
            // Scan from the end so the most recently added value wins
            for (; !name.equalsIgnoreCase(namesAndValues[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            // The value stored right after the matched name. For ["A","1","a","2"], get("A")
            // returns "2".
            return namesAndValues[i + 1];
        }
        return null;
    }

    public final String name(final int i) {
        // An index beyond the array makes getOrNull return null. The error is then reported with a
        // message such as "name[3]" instead of throwing an index exception here.
        var name = (String) ArraysKt.getOrNull(namesAndValues, i * 2);
        if (name != null) {
            return name;
        }
        ErrorUtil.report(MessageBuilder.build("name[", i, ']'));
        return null;
    }

    public final HeadersBuilder newBuilder() {
        final var result = new HeadersBuilder();
        // The builder receives the current names and values.
        CollectionUtils.copyInto(result.namesAndValues, namesAndValues);
        return result;
    }

    public final String value(final int i) {
        var value = (String) ArraysKt.getOrNull(namesAndValues, i * 2 + 1);
        if (value != null) {
            return value;
        }
        ErrorUtil.report(MessageBuilder.build("value[", i, ']'));
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the whole array element by element, so order and letter case both matter.
        // hashCode uses the same array, which keeps the two consistent.
        return other instanceof Headers && Arrays.equals(namesAndValues, ((Headers) other).namesAndValues);
    }

    @Override
    public final int hashCode() {
        final var array = namesAndValues;
        return Arrays.hashCode(array);
    }

    @Override
    public final Iterator iterator() {
        int size = this.size();
        Pair[] pairs = new Pair[size];

        for (int index = 0; index < size; ++index) {
            pairs[index] = new Pair(this.name(index), this.value(index));
        }

        // The pairs are built up front, so the iterator reflects the headers at the time
        // iterator() is called.
        return ArrayIterators.of(pairs);
    }

    public final int size() {
        return namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        for (int i = 0, size = this.size(); i < size; ++i) {
            final var name = name(i);
            final var value = value(i);
            result.append(name).append(": ")
                    .append(StreamUtils.isSensitive(name) ? "██" : value)
                    .append("\n");
        }

        return result.toString();
    }
}
