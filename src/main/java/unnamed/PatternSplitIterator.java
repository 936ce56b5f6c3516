/*
 * Supplies separator positions to the base splitting iterator in one of two modes fixed by the
 * constructor. Kind 0 finds separators through the strategy's PrecomputedIndex and treats each as
 * one character long. Kind 1 uses a regex matcher, so c must run its find before b reads
 * matcher.end().
 */
package unnamed;

public final class PatternSplitIterator extends com.google.common.base.f {

    public final int kind;
    public final Object source;

    public PatternSplitIterator(SplitStrategy strategy, ComposerHost splitter, CharSequence toSplit) {
        super(splitter, toSplit);
        this.kind = 0;
        this.source = strategy;
    }

    public PatternSplitIterator(ComposerHost splitter, CharSequence toSplit, MatcherRef matcherRef) {
        super(splitter, toSplit);
        this.kind = 1;
        this.source = matcherRef;
    }

    // End of the separator that starts at the given position.
    @Override
    public final int b(int separatorPosition) {
        switch (kind) {
            case 0:
                // Example: a separator found at 4 ends at 5.
                return separatorPosition + 1;
            default:
                return ((RegexMatcherRef) (MatcherRef) source).matcher.end();
        }
    }

    // Start of the next separator at or after the given position, or -1.
    @Override
    public final int c(int start) {
        switch (kind) {
            case 0:
                return ((PrecomputedIndex) ((SplitStrategy) source).separators).indexOf(this.i, start);
            default: {
                RegexMatcherRef matcherRef = (RegexMatcherRef) (MatcherRef) source;
                // find(start) resets the matcher and searches from start; when nothing matches,
                // the result is -1.
                return matcherRef.matcher.find(start) ? matcherRef.matcher.start() : -1;
            }
        }
    }
}
