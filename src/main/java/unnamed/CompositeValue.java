/*
 * Holds an ordered list of Value items; isEmpty and describe delegate to the item returned by
 * getSingle, so they work only when exactly one item has been added. equals, hashCode and
 * iteration all follow that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeValue extends Value implements Iterable {
    /**
     * Public and mutable, so changing it directly also changes what equals and hashCode report.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean isEmpty() {
        return getSingle().isEmpty();
    }

    @Override
    public final String describe() {
        return getSingle().describe();
    }

    public final void add(Value v) {
        items.add(v);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof CompositeValue && ((CompositeValue) other).items.equals(items);
    }

    /**
     * With other than one item, the size goes to ThrowHelpers.illegalArgument, and null is returned if
     * that call returns.
     */
    public final Value getSingle() {
        ArrayList list = items;
        int n = list.size();
        if (n == 1)
            return (Value) list.get(0);
        ThrowHelpers.illegalArgument(CommonUtils.concatIntString(n, "Array must have size 1, but has size "));
        return null;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
