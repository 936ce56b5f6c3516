/*
 * Iterator over a MapMakerInternalMap whose next() depends on kind: kinds 1 and 2 read different
 * fields from the object that c() returns, and any other kind uses the superclass result.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

public final class MapMakerIterator extends com.google.common.collect.t0 {

    public final int kind;

    public MapMakerIterator(MapMakerInternalMap originMap, int kind) {

        super(originMap);

        this.kind = kind;
    }

    @Override
    public Object next() {

        switch (this.kind) {

            case 1:

                return c().c;

            case 2:

                return c().f;

            default:

                return super.next();
        }
    }
}
