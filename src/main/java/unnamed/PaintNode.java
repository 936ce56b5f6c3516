/*
 * Node in singly linked chains kept by a PaintTree: a node sits either in the chain stored in
 * tree.slots under its key or in the chain that starts at tree.root. draw builds a style key from
 * the given geometry and passes it to callback. remove unlinks the node from whichever chain holds
 * it and updates the slot or root when the node was first.
 */
package unnamed;

public final class PaintNode {
    public int key;
    public ScopedJobNode node;
    public LambdaSwitch2 callback;
    public PaintNode next;
    public long startMillis;
    public long intervalMillis;
    public long lastMillis;
    public PaintTree tree;

    public final void draw(
            final long width,
            final long height,
            final long startX,
            final long startY,
            final float[] colorFilter
    ) {
        final ScopedJobNode node = this.node;
        final Info info = DelegatingFutureBase.createStyleKey(width, height, startX, startY,
                this.tree.config, node, colorFilter);
        // A null result from createStyleKey means nothing is passed on and callback is not
        // invoked.
        if (info == null) {
            return;
        }
        this.callback.invoke(info);
    }

    public final void remove() {
        final PaintTree tree = this.tree;
        final IndexedTable map = tree.slots;
        final int key = this.key;
        PaintNode head = (PaintNode) map.get(key);
        search:
        {
            if (head != null) {
                // Example: with the chain A to B to C under the key, removing B walks from A,
                // finds B as A's next and links A straight to C.
                if (head != this) {
                    final int index = map.indexOf(key);
                    final Object[] values = map.values;
                    final Object existingValue = values[index];
                    map.keys[index] = key;
                    values[index] = head;
                    // Walk the chain stored under this key and unlink this node.
                    while (true) {
                        final PaintNode next = head.next;
                        if (next == null) {
                            // The chain under the key ends without this node, so the search moves
                            // on to the root list.
                            break search;
                        }
                        if (next == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = next;
                    }
                }
                // This node heads the slot chain: with A to B stored and A removed, B becomes the
                // slot value.
                final PaintNode next = this.next;
                this.next = null;
                if (next != null) {
                    final int index = map.indexOf(key);
                    final Object[] values = map.values;
                    final Object existingValue = values[index];
                    map.keys[index] = key;
                    values[index] = next;
                    return;
                }
                // With no successor the slot's value is cleared; the owner's rect manager is called
                // only when layoutNode.x is true.
                map.values[map.indexOf(key)] = null;
                final androidx.compose.ui.node.h layoutNode = NodeUtils.requireLayoutNode(this.node.node);
                if (layoutNode.x) {
                    ((androidx.compose.ui.platform.c) OwnerUtils.requireOwner(layoutNode)).getRectManager().b.t(layoutNode.f, false);
                }
                return;
            }
        }
        // Not found under the key: look in the root list instead.
        PaintNode current = tree.root;
        if (current == this) {
            tree.root = current.next;
            this.next = null;
            return;
        }
        // Walks with previous trailing current so that the node before this one can be relinked
        // past it.
        PaintNode following = current != null ? current.next : null;
        while (true) {
            final PaintNode previous = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }
}
