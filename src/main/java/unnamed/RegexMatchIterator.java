/*
 * Lazily splits the input of a DelimitedRangeSequence into pieces between the delimiter matches
 * its nextRangeFinder reports. state is -1 while the next piece is still to be computed, 1 when
 * nextMatch holds it, and 0 once iteration has ended. next hands the piece out and resets state to
 * -1. position marks where the current piece starts and searchIndex where the finder looks next; a
 * searchIndex of -1 means the last piece has been produced.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RegexMatchIterator implements Iterator, EntryMarker {
    public int state;
    public int position;
    public int searchIndex;
    public ClassLoaderHolder nextMatch;
    public int matchCount;
    public DelimitedRangeSequence input;

    public final void computeNext() {
        DelimitedRangeSequence rangeSequence = this.input;
        CharSequence input = rangeSequence.input;
        if (this.searchIndex < 0) {
            this.state = 0;
            this.nextMatch = null;
            return;
        }
        int limit = rangeSequence.limit;
        // The counter only advances when limit > 0, which caps the pieces at limit. With limit 2,
        // the first call counts 1 and searches; the second counts 2 and emits everything from
        // position as the last piece. A searchIndex past the end, left by an empty match at the
        // end of input, also ends with the remainder.
        if (limit > 0 && ++this.matchCount >= limit || this.searchIndex > input.length()) {
            this.nextMatch = new ClassLoaderHolder(this.position, StringExtensionsKt.toRange(input), 1);
            this.searchIndex = -1;
        } else {
            // The finder returns a Pair of match start and match length, or null when no delimiter
            // remains from searchIndex.
            Pair match = (Pair) rangeSequence.nextRangeFinder.invoke(input, Integer.valueOf(this.searchIndex));
            if (match == null) {
                this.nextMatch = new ClassLoaderHolder(this.position, StringExtensionsKt.toRange(input), 1);
                this.searchIndex = -1;
            } else {
                // Example: for input "a,b" with a one-character delimiter, the finder gives (1,
                // 1). The piece is built from 0 and 1, and position and searchIndex become 2. The
                // next call finds nothing and emits the rest from 2.
                int component1 = ((Number) match.component1()).intValue();
                int component2 = ((Number) match.component2()).intValue();
                this.nextMatch = Preconditions.rangeOf(this.position, component1);
                int readIndex = component1 + component2;
                this.position = readIndex;
                // an empty match advances by one so the search does not stall
                this.searchIndex = readIndex + (component2 == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            ClassLoaderHolder nextMatch = this.nextMatch;
            // nextMatch is always set whenever state is 1, because computeNext assigns it on every
            // path that sets state to 1.
            Intrinsics.checkNotNull(nextMatch);
            this.nextMatch = null;
            this.state = -1;
            return nextMatch;
        }
        ErrorUtil.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
