/*
 * Looks up Subscription entries by their node, comparing with rz2.o. matches is true only when no
 * entry's node equals the given path node, so an empty list matches. collectInto appends every
 * matching entry in list order. findAll maps the entries through ENTRY_MAPPER into a lazy
 * sequence, filters it with a NodeMatcher for the node and collects the result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SubscriptionRegistry implements ItemCollector {
    public ArrayList entries;

    @Override
    public final boolean matches(PathNode pathNode) {
        pathNode.getClass();
        ArrayList entries = this.entries;
        if (!entries.isEmpty()) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                if (rz2.o(((SubscriptionEntry) ((Subscription) it.next())).node, pathNode)) {
                    // Stops at the first equal node and reports false.
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectInto(PathNode pathNode, ArrayList arrayList) {
        pathNode.getClass();
        for (Object entry : this.entries) {
            if (rz2.o(((SubscriptionEntry) ((Subscription) entry)).node, pathNode)) {
                arrayList.add(entry);
            }
        }
    }

    @Override
    public final Collection findAll(PathNode pathNode, fa2 unaryFunction) {
        pathNode.getClass();
        kt6 mapped = kotlin.sequences.a.Q(cs0.h0(this.entries), SequenceMappers.ENTRY_MAPPER);
        NodeMatcher nodeMatcher = new NodeMatcher(1);
        nodeMatcher.node = pathNode;
        // Orders the write of node before the matcher is used by the sequence.
        VarHandle.storeStoreFence();
        return kotlin.sequences.a.S(new rz1(mapped, true, nodeMatcher));
    }
}
