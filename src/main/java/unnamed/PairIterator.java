/*
 * Walks a flat array holding keys and values alternately, returning each pair as a PairEntry
 * linked to node. At index 4 it reads slots 4 and 5 and leaves index at 6.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends PairIteratorBase {
    public AdapterIterator node;

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        PairEntry pairEntry = new PairEntry(this.keysAndValues[i], this.keysAndValues[i + 1]);
        pairEntry.parent = this.node;
        pairEntry.latestValue = this.keysAndValues[i + 1];
        // Orders the entry's field stores before the reference is handed out.
        VarHandle.storeStoreFence();
        return pairEntry;
    }
}
