/*
 * Holds a char sequence, a limit and a range-finding function so that they can be iterated. Each
 * call to iterator builds a new RegexMatchIterator that points back to this object and starts at
 * index 0, so separate iterations do not share a cursor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

/// Sequence of the delimited ranges of a char sequence.
public final class DelimitedRangeSequence implements IterableSource {
    public final CharSequence input;
    public final int limit;
    public final TwoArgFunction nextRangeFinder;

    public DelimitedRangeSequence(CharSequence input, int limit, TwoArgFunction nextRangeFinder) {
        // Rejecting null here lets iterator call input.length() without a check.
        if (input == null) {
            throw new NullPointerException();
        }
        this.input = input;
        this.limit = limit;
        this.nextRangeFinder = nextRangeFinder;
    }

    @Override
    public final Iterator iterator() {
        RegexMatchIterator iterator = new RegexMatchIterator();
        iterator.input = this;
        // Clamps 0 into the range 0 to the input length, which gives 0 for any length, including
        // an empty input.
        iterator.searchIndex = CursorUtil.clamp(0, 0, this.input.length());
        iterator.position = iterator.searchIndex;
        iterator.state = -1;
        // Keeps the field stores above from being reordered after the store that publishes the
        // iterator to the caller.
        VarHandle.storeStoreFence();
        return iterator;
    }
}
