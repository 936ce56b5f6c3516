/*
 * Iterable that wraps a source iterable together with a reversed flag and a transform function.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class ReversibleIterable implements IterableSource {
    public final IterableSource source;
    public final boolean reversed;
    public final UnaryFunction transform;

    public ReversibleIterable(IterableSource source, boolean reversed, UnaryFunction transform) {
        this.source = source;
        this.reversed = reversed;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new SequenceIterator with its own fresh source iterator and state
        // -1, so separate iterations never share progress; reversed and transform reach it through
        // operation.
        SequenceIterator sequenceIterator = new SequenceIterator(0);
        sequenceIterator.operation = this;
        sequenceIterator.source = source.iterator();
        sequenceIterator.state = -1;
        VarHandle.storeStoreFence();
        return sequenceIterator;
    }
}
