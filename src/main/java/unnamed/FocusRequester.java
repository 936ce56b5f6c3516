/*
 * Keeps a per-instance list of requester nodes plus three shared instances, and static b sends a
 * request from each listed node down its modifier subtree. For each node, b runs a depth-first
 * search with an explicit stack, passing over nodes without bit 0x400 and expanding ParentNode
 * delegates. The search stops when a focus.e node's Y0(7) returns true or nothing is left. The
 * list must be filled before b is called, since an empty list only prints a warning.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester b = new FocusRequester();
    public static final FocusRequester c = new FocusRequester();
    public static final FocusRequester d = new FocusRequester();
    /**
     * Node list that b walks in order, one search per entry.
     */
    public final hf4 a = new hf4(new RequesterNode[16]);

    public static void b(FocusRequester requester) {
        requester.getClass();
        // The shared instances b and c are refused through ThrowHelpers.error instead of being
        // searched; d gets no such check.
        if (requester != b) {
            if (requester != FocusRequester.c) {
                hf4 nodes = requester.a;
                int size = nodes.i;
                // With no nodes, b only prints the warning and returns without throwing.
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }

                Object[] content = nodes.c;

                for (int index = 0; index < size; index++) {
                    RequesterNode requesterNode = (RequesterNode) content[index];
                    // Each node must be attached; otherwise ArgumentChecks.failIllegalState is
                    // called before its subtree is walked.
                    if (!((ModifierNode) requesterNode).node.isAttached) {
                        ArgumentChecks.failIllegalState("visitChildren called on an unattached node");
                    }

                    hf4 stack = new hf4(new ModifierNode[16]);
                    ModifierNode self = ((ModifierNode) requesterNode).node;
                    ModifierNode firstChild = self.child;
                    // The stack starts with the node's first child, or with whatever
                    // CodecFormatUtils.addChildren pushes for it when it has no child.
                    if (firstChild == null) {
                        CodecFormatUtils.addChildren(stack, self);
                    } else {
                        stack.b(firstChild);
                    }

                    // Walks the nodes below this requester until a focus target handles the request.
                    search:
                    while (true) {
                        int stackSize = stack.i;
                        if (stackSize == 0) {
                            break;
                        }
                        stackSize--;
                        ModifierNode current = (ModifierNode) stack.k(stackSize);
                        // A node whose aggregateChildKindSet lacks bit 0x400 is not examined; its
                        // children are pushed instead and the search continues.
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            CodecFormatUtils.addChildren(stack, current);
                            continue;
                        }

                        // Follows child links to the first node whose kindSet has bit 0x400 and
                        // handles that chain; the break at the end then leaves this for loop.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                hf4 pending = null;
                                while (current != null) {
                                    if (current instanceof androidx.compose.ui.focus.e) {
                                        // A true result from Y0(7) ends the search for this
                                        // requester node. b then moves to the next listed node, so
                                        // every node in the list gets its own search.
                                        if (((androidx.compose.ui.focus.e) current).Y0(7)) {
                                            break search;
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof ParentNode) {
                                        // Delegates carrying bit 0x400 are counted. With exactly
                                        // one, it replaces current and the loop goes on with it;
                                        // with two or more, all go to pending and are taken one at
                                        // a time. Example: if delegates A and B both match, A
                                        // first becomes current, then A and B are pushed to
                                        // pending and current becomes null.
                                        ModifierNode delegate = ((ParentNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new hf4(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.b(current);
                                                        current = null;
                                                    }
                                                    pending.b(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending node through CodecFormatUtils.pop;
                                    // the inner loop stops once current is null.
                                    current = CodecFormatUtils.pop(pending);
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                ThrowHelpers.error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            }
        } else {
            ThrowHelpers.error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
    }

    /**
     * Returns the node list itself, the same object that b walks.
     */
    public final hf4 a() {
        return this.a;
    }
}
