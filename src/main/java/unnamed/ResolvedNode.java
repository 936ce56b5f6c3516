/*
 * Pairs a QualifierTable with its child tables. A keyed node also builds alternate, a key-less
 * copy in which the value and each child have gone through copyWithForcedFlags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Node holding a value and its children; a keyed node also carries an unkeyed copy. */
public final class ResolvedNode {
    public final ResolvedNode alternate;

    public final QualifierTable value;
    public final List children; // List<QualifierTable>
    public final String key;

    public ResolvedNode(
        QualifierTable value,
        List children,
        String key
    ) {
        children.getClass();
        this.value = value;
        this.children = children;
        this.key = key;

        ResolvedNode alternative = null;
        // The copy is built with a null key, so its own alternate is null and the recursion stops
        // after one level.
        if (key != null) {
            var forced = value != null ? value.copyWithForcedFlags() : null;

            // Capacity comes from collectionSizeOr with 10 as the fallback, and null children stay
            // null in the copy.
            var forcedChildren = new ArrayList(ComposeUtils.collectionSizeOr(children, 10));
            for (QualifierTable childPair : (List<QualifierTable>) children) {
                forcedChildren.add(
                    childPair != null
                        ? childPair.copyWithForcedFlags()
                        : null
                );
            }

            alternative = new ResolvedNode(forced, forcedChildren, null);
        }

        this.alternate = alternative;
    }
}
