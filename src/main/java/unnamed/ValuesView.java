/*
 * Live view of a MapBuilder's values: size, clear and contains go straight to the map, add is
 * unsupported, and iteration walks the map through a MultiSlotLayoutNode.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends BaseMutableCollection {

    public final MapBuilder delegate;

    public ValuesView(MapBuilder map) {

        this.delegate = map;
    }

    @Override
    public final int getSize() {

        return this.delegate.size;
    }

    @Override
    public final boolean add(Object obj) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {

        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {

        return this.delegate.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {

        // Each iterator() call builds eight fresh ParityIterator(1) helpers and hands them with
        // the map to MultiSlotLayoutNode.
        PairIteratorBase[] pairIteratorBaseArr = new PairIteratorBase[8];

        for (int i = 0; i < 8; i++) {

            pairIteratorBaseArr[i] = new ParityIterator(1);
        }

        return new MultiSlotLayoutNode(this.delegate, pairIteratorBaseArr);
    }
}
