/*
 * Picks its iterator by kind. The two-argument constructor sets kind 0, which iterates prev
 * through a SequenceIterator that refers back to this object. The no-argument constructor sets
 * kind 1, which flattens prev through a FlatteningIterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class TransformingIterable implements IterableSource {
    public final int kind;
    public IterableSource prev;
    public FunctionBase transformToIterable;

    public TransformingIterable() {
        kind = 1;
    }

    public TransformingIterable(IterableSource prev, UnaryFunction transformToIterable) {
        super();

        kind = 0;
        prev.getClass();
        this.prev = prev;
        this.transformToIterable = transformToIterable;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    SequenceIterator iterator = new SequenceIterator(2);
                    iterator.operation = this;
                    iterator.source = prev.iterator();
                    iterator.state = -1;
                    VarHandle.storeStoreFence();
                    return iterator;
                }
            default:
                {
                    FlatteningIterator iterator = new FlatteningIterator(2);
                    iterator.owner = this;
                    // In the no-argument form prev starts null, so it must be assigned a
                    // SequenceSource before iterator() is called.
                    iterator.inner = ((SequenceSource) prev).iterator();
                    VarHandle.storeStoreFence();
                    return iterator;
                }
        }
    }


}
