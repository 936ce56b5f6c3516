/*
 * Keeps a newest-first linked history of PairHolder2 entries, limited by the summed length of
 * their names. append clears dirty and skips an entry equal to the head. When the names match it
 * overwrites the head; otherwise it pushes a new head and clears tail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryBuffer {

    public HistoryNode head;
    public HistoryNode tail;
    public int totalLength;
    public boolean dirty;
    public Long cachedId;

    public final void append(PairHolder2 set) {
        dirty = false;

        PairHolder2 current = head != null ? (PairHolder2) head.value : null;
        if (Intrinsics.areEqual(set, current)) {
            return;
        }

        String applName = set.first.name;
        PairHolder2 headValue = head != null ? (PairHolder2) head.value : null;
        String headName = headValue != null ? headValue.first.name : null;
        // A name that matches the head replaces the head's value, so no node is added and
        // totalLength stays the same.
        if (Intrinsics.areEqual(applName, headName)) {
            if (head != null) {
                head.value = set;
                return;
            } else {
                return;
            }
        }

        head = new HistoryNode(head, set);
        tail = null;
        totalLength += set.first.name.length();

        // Over the limit, the oldest entry is dropped.
        if (totalLength > 100000 && head != null && head.older != null) {
            // Walks to the node whose older link is the last node, then cuts that link. With A, B,
            // C the walk stops at B and drops C. Each append drops at most one node.
            HistoryNode node = head;
            while (true) {
                HistoryNode n1 = node != null ? (HistoryNode) node.older : null;
                HistoryNode n2 = n1 != null ? (HistoryNode) n1.older : null;
                if (n2 == null) {
                    break;
                }
                node = (HistoryNode) node.older;
            }
            if (node != null) {
                node.older = null;
            }
        }
    }
}
