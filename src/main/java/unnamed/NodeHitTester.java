/*
 * Traverses and hit-tests modifier nodes whose kind mask has bit 16, the same bit getHitTypeMask
 * returns. accepts walks those nodes depth first and resets each PointerInputHandler2 it reaches,
 * while isHitInside walks the same kind of nodes under a layout node and reports whether any
 * handler wants updates. Both walks share one shape: a handler ends a branch, a parent with bit 16
 * expands to its matching children, and an ItemVector stack holds the branches still to visit.
 */
package unnamed;

public final class NodeHitTester implements NodeHitTester2 {
    /**
     * Visits every pointer-input node reachable from the given node and calls its reset hook.
     *
     * @return always false
     */
    @Override
    public final boolean accepts(ModifierNode current) {
        // mNode is the node to visit next and objectArrayList the lazily created stack of pending
        // nodes; the walk stops once the next node is null.
        ModifierNode mNode = current;
        ItemVector objectArrayList = null;
        while (true) {
            if (mNode == null) return false;
            // A handler is reset and not descended into, even if it is also a parent.
            if (mNode instanceof PointerInputHandler2) ((PointerInputHandler2) mNode).onReset();
            else if ((mNode.kindMask & 16) != 0 && mNode instanceof ParentNode) {
                int size = 0;
                for (ModifierNode modifierNode = ((ParentNode) mNode).firstChild; modifierNode != null; modifierNode = modifierNode.next) {
                    if ((modifierNode.kindMask & 16) != 0) {
                        size++;
                        // The first matching child is held in mNode; when a second one appears
                        // both are pushed. Example: children A and C match, B does not: A is held,
                        // then at C the stack gets A then C, size is 2, and popLast takes C first,
                        // so C's subtree is visited before A's.
                        if (size == 1) {
                            mNode = modifierNode;
                        } else {
                            if (objectArrayList == null) objectArrayList = new ItemVector(new ModifierNode[16]);
                            if (mNode != null) {
                                objectArrayList.add(mNode);
                                mNode = null;
                            }
                            objectArrayList.add(modifierNode);
                        }
                    }
                }
                // a single matching child is visited directly, several are queued
                if (size == 1) continue;
            }
            // Reached after a handler, a non-parent, or a parent with zero or several matching
            // children; the next node comes off the end of the stack.
            mNode = CodecFormatUtils.popLast(objectArrayList);
        }
    }

    /**
     * The kind mask of the nodes this tester looks for.
     */
    @Override
    public final int getHitTypeMask() {
        return 16;
    }

    @Override
    public final void hitTest(androidx.compose.ui.node.h layoutNode, long pointerPosition, final HitResult result, final int hitType, final boolean isInLayer) {
        layoutNode.z(pointerPosition, result, hitType, isInLayer);
    }

    /**
     * Returns true, after moving the result's depth to its last entry, when a pointer-input
     * node under the layout node wants updates.
     */
    @Override
    public final boolean isHitInside(HitResult current, androidx.compose.ui.node.h layoutNode) {
        final androidx.compose.ui.node.l d = layoutNode.W.d;
        ModifierNode firstMatchingNode = d.Z0(NodeKindUtils.isMeasureOrDrawKind(16));

        // Nothing is searched unless the returned node exists and is attached; an attached node
        // whose head node is unattached is reported as an illegal state.
        if (firstMatchingNode != null && firstMatchingNode.attached) {
            if (!firstMatchingNode.headNode.attached) {
                ArgumentChecks.failIllegalState("visitLocalDescendants called on an unattached node");
            }
            ModifierNode child = firstMatchingNode.headNode;

            // The sibling chain from the head node is scanned only when the head's aggregate mask
            // has bit 16.
            if ((child.aggregateMask & 16) != 0) {
                ModifierNode firstChild = child;
                while (firstChild != null) {
                    if ((firstChild.kindMask & 16) != 0) {
                        ModifierNode currentNode = firstChild;
                        // Each matching sibling starts its own walk with a fresh stack, like
                        // accepts but stopping at the first handler that wants updates.
                        ItemVector objectArrayList = null;
                        while (currentNode != null) {
                            if (currentNode instanceof PointerInputHandler2) {
                                if (((PointerInputHandler2) currentNode).wantsUpdates()) {
                                    // Points depth at the last entry in the result; with three
                                    // entries depth becomes 2.
                                    current.depth = current.entries.size - 1;
                                    return true;
                                }
                            } else if ((currentNode.kindMask & 16) != 0 && currentNode instanceof ParentNode) {
                                int size = 0;
                                for (ModifierNode modifierNode = ((ParentNode) currentNode).firstChild; modifierNode != null; modifierNode = modifierNode.next) {
                                    if ((modifierNode.kindMask & 16) != 0) {
                                        size++;
                                        if (size == 1) {
                                            currentNode = modifierNode;
                                        } else {
                                            if (objectArrayList == null) objectArrayList = new ItemVector(new ModifierNode[16]);
                                            if (currentNode != null) {
                                                objectArrayList.add(currentNode);
                                                currentNode = null;
                                            }
                                            objectArrayList.add(modifierNode);
                                        }
                                    }
                                }
                                if (size == 1) continue;
                            }
                            currentNode = CodecFormatUtils.popLast(objectArrayList);
                        }
                    }
                    firstChild = firstChild.next;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean canHitNode(androidx.compose.ui.node.h layoutNode) {
        // No layout node is filtered out here.
        return true;
    }
}
