/*
 * Computes and applies bit sets of node kinds for modifier nodes. nodeKindOf derives a node's kind
 * bits from the interfaces it implements and caches them per class, and aggregateNodeKind ORs
 * those bits over a node and its delegates. propagateNodeKind splits a mask between a delegating
 * node and its delegates. applyNodeKind turns each set bit into the matching invalidation, such as
 * measurement, draw, semantics, parent data, global position or focus. autoInvalidateNode starts
 * this by propagating every bit with event 0.
 */
package unnamed;

public abstract class NodeKindUtils {
    /**
     * Per-class cache of computed kind sets. nodeKindOf consults it only when a node's own kindSet
     * is still 0.
     */
    public static final ObjectIntMap nodeCache;

    static {
        ObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
        nodeCache = new ObjectIntMap();
    }

    /**
     * A ParentNode applies only its own selfKindSet bits, and each delegate receives the mask bits
     * the parent does not claim. With mask -1 and selfKindSet 0x5, the parent handles 0x5 and the
     * delegates get every other bit. Any other node applies mask & kindSet directly.
     */
    public static final void propagateNodeKind(ModifierNode $this$propagateNodeKind, int mask, int event) {
        if ($this$propagateNodeKind instanceof ParentNode) {
            ParentNode parent = (ParentNode) $this$propagateNodeKind;
            int fromSelf = parent.selfKindSet;
            NodeKindUtils.applyNodeKind($this$propagateNodeKind, fromSelf & mask, event);
            int fromChildren = ~fromSelf & mask;
            for (ModifierNode delegate = parent.delegate; delegate != null; delegate = delegate.child) {
                NodeKindUtils.propagateNodeKind(delegate, fromChildren, event);
            }

            return;
        }

        NodeKindUtils.applyNodeKind($this$propagateNodeKind, mask & $this$propagateNodeKind.kindSet, event);
    }

    /**
     * Tests each kind bit in mask in turn and runs its step only when the node also implements the
     * matching interface. Event values 1 and 2 add steps or skip them in several branches.
     */
    public static final void applyNodeKind(ModifierNode $this$applyNodeKind, int mask, int event) {
        // Event 0 does nothing unless the node opts in through shouldAutoInvalidate.
        if (event == 0 && !$this$applyNodeKind.shouldAutoInvalidate()) {
            return;
        }

        // nodeKindOf sets bit 2 by giving kind 3 to androidx.compose.ui.node.f. Measurement is
        // invalidated for every event that gets this far. Event 2 also runs the coordinator steps,
        // and it calls G.M only when R is not the zero size.
        if ((mask & 2) != 0 && $this$applyNodeKind instanceof androidx.compose.ui.node.f) {
            LayoutInvalidation.invalidateMeasurement((androidx.compose.ui.node.f) $this$applyNodeKind);
            if (event == 2) {
                androidx.compose.ui.node.l coordinator = CodecFormatUtils.requireCoordinator($this$applyNodeKind, 2);
                coordinator.J = true;
                coordinator.b0.invoke();
                coordinator.o1();
                if (!IntSizes.areEqual(coordinator.R, 0L)) {
                    coordinator.G.M(coordinator);
                }
            }
        }

        if (((mask & 0x80) != 0) && event != 2) {
            CodecFormatUtils.requireLayoutNode($this$applyNodeKind).D();
        }

        if (((0x400000 & mask) != 0) && event != 2) {
            androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode($this$applyNodeKind);
            LayoutNodeCompanion companion = androidx.compose.ui.node.h.i0;
            layoutNode.V(false);
        }

        // g0 is a counter on the layout node: event 1 adds one and event 2 removes one. For any
        // event other than 2, a node with a nonzero counter that is not p(), not q() and not
        // already flagged by f0 is handled as follows. It joins the dispatcher's pending list when
        // the counter is positive, and f0 is set so later calls skip it while f0 stays true. Then
        // owner.E(null) runs.
        if (((mask & 0x100) != 0) && $this$applyNodeKind instanceof GlobalPositionAwareNode) {
            if (event == 1) {
                androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode($this$applyNodeKind);
                layoutNode.b0(layoutNode.g0 + 1);
            } else if (event == 2) {
                androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode($this$applyNodeKind);
                layoutNode.b0(layoutNode.g0 - 1);
            }

            if (event != 2) {
                androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode($this$applyNodeKind);
                if (layoutNode.g0 != 0 && !layoutNode.p() && !layoutNode.q() && !layoutNode.f0) {
                    androidx.compose.ui.platform.c owner = (androidx.compose.ui.platform.c) Owners.ownerOf(layoutNode);
                    PositionedDispatcher dispatcher = owner.p0.e;
                    if (layoutNode.g0 > 0) {
                        ((ObjectArrayList) dispatcher.pending).add(layoutNode);
                        layoutNode.f0 = true;
                    }
                    owner.E(null);
                }
            }
        }

        if (((mask & 4) != 0) && $this$applyNodeKind instanceof DrawNode) {
            ComposeComponent.invalidateDraw((DrawNode) $this$applyNodeKind);
        }

        if (((mask & 8) != 0) && $this$applyNodeKind instanceof SemanticsNode) {
            CodecFormatUtils.requireLayoutNode($this$applyNodeKind).I = true;
        }

        // Marks parent data dirty on the measure pass, and also on the lookahead pass when one
        // exists.
        if (((mask & 0x40) != 0) && $this$applyNodeKind instanceof ParentDataNode) {
            LayoutDelegate layoutDelegate = CodecFormatUtils.requireLayoutNode((ParentDataNode) $this$applyNodeKind).X;
            layoutDelegate.measurePassDelegate.parentDataDirty = true;
            androidx.compose.ui.node.j lookahead = layoutDelegate.lookaheadPassDelegate;
            if (lookahead != null) {
                lookahead.C0();
            }
        }

        // The scratch result is cleared before onEvent so that a value left from an earlier node
        // cannot start a walk. The focus targets below this node are walked only when onEvent sets
        // a result.
        if (((mask & 0x800) != 0) && $this$applyNodeKind instanceof FocusPropertiesNode) {
            FocusPropertiesNode propertiesNode = (FocusPropertiesNode) $this$applyNodeKind;
            FocusPropertiesScratch.result = null;
            propertiesNode.onEvent(FocusPropertiesScratch.scope);
            if (FocusPropertiesScratch.result != null) {
                ModifierNode self = (ModifierNode) propertiesNode;
                if (!self.node.isAttached) {
                    ArgumentChecks.failIllegalState("visitChildren called on an unattached node");
                }

                // Depth-first walk over the children, invalidating every focus target found
                ObjectArrayList stack = new ObjectArrayList(new ModifierNode[16]);
                ModifierNode root = self.node;
                ModifierNode firstChild = root.child;
                // The walk starts from the node's first child. When there is none, whatever
                // CodecFormatUtils.addChildren pushes for the root seeds the stack.
                if (firstChild == null) {
                    CodecFormatUtils.addChildren(stack, root);
                } else {
                    stack.add(firstChild);
                }

                while (true) {
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }

                    size--;
                    ModifierNode current = (ModifierNode) stack.removeAt(size);
                    // A popped node whose aggregateChildKindSet lacks 0x400, the bit nodeKindOf
                    // gives androidx.compose.ui.focus.e, is not searched.
                    // CodecFormatUtils.addChildren(stack, current) runs in its place.
                    if ((current.aggregateChildKindSet & 0x400) == 0) {
                        CodecFormatUtils.addChildren(stack, current);
                        continue;
                    }

                    // Otherwise the chain is followed to its first node carrying 0x400. That node
                    // is processed, and then the loop breaks, so later nodes in the same chain are
                    // not visited from here.
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x400) != 0) {
                            ObjectArrayList branches = null;
                            while (current != null) {
                                // A focus target looks up its owner's invalidation manager, and
                                // invalidationManager.a() runs only when c.d(focusTarget) returns
                                // true.
                                if (current instanceof androidx.compose.ui.focus.e) {
                                    androidx.compose.ui.focus.e focusTarget = (androidx.compose.ui.focus.e) current;
                                    androidx.compose.ui.focus.a invalidationManager = ((androidx.compose.ui.focus.c) ((androidx.compose.ui.platform.c) CodecFormatUtils.requireOwner(focusTarget))
                                            .getFocusOwner()).d;
                                    if (invalidationManager.c.d(focusTarget)) {
                                        invalidationManager.a();
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof ParentNode) {
                                    ModifierNode delegate = ((ParentNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new ObjectArrayList(new ModifierNode[16]);
                                                }

                                                if (current != null) {
                                                    branches.add(current);
                                                    current = null;
                                                }

                                                branches.add(delegate);
                                            }
                                        }
                                    }

                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                current = CodecFormatUtils.pop(branches);
                            }

                            break;
                        }
                    }
                }
            }
        }

        if (((mask & 0x1000) != 0) && $this$applyNodeKind instanceof FocusEventNode) {
            Render.invalidateFocusEvent((FocusEventNode) $this$applyNodeKind);
        }

        // Bit 0x200000 acts only on event 2, where it calls onDetach. For any other event the
        // method returns here, which is also where it ends.
        if (((mask & 0x200000) != 0) && ($this$applyNodeKind instanceof PointerEventHandler3)) {
            if (event != 2) {
                return;
            }

            ((PointerEventHandler3) $this$applyNodeKind).onDetach();
        }
    }

    /**
     * Requires an attached node, then propagates every kind bit (mask -1) with event 0. Each part
     * of the node then applies its own kind set through applyNodeKind.
     */
    public static final void autoInvalidateNode(ModifierNode $this$autoInvalidateNode) {
        if (!$this$autoInvalidateNode.isAttached) {
            ArgumentChecks.failIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }

        NodeKindUtils.propagateNodeKind($this$autoInvalidateNode, -1, 0);
    }

    /**
     * Element counterpart of nodeKindOf. It starts at 3 for a MediaSourceFactory and at 1
     * otherwise, then ORs in one bit per marker interface. A ParentDataElement that is also a
     * LayoutMarker gives 1 | 4 | 0x40 = 0x45. A BringIntoViewNode element returns at once with
     * 0x80000 added.
     */
    public static final int kindOfElement(ModifierElement $this$kindOfElement) {
        int kind = $this$kindOfElement instanceof MediaSourceFactory ? 3 : 1;
        if ($this$kindOfElement instanceof LayoutMarker) {
            kind |= 4;
        }

        if ($this$kindOfElement instanceof ProvidesStyle) {
            kind |= 8;
        }

        if ($this$kindOfElement instanceof PointerStateHolder) {
            kind |= 0x10;
        }

        if ($this$kindOfElement instanceof ParentDataElement) {
            kind |= 0x40;
        }

        if ($this$kindOfElement instanceof BringIntoViewNode) {
            return 0x80000 | kind;
        }

        return kind;
    }

    /**
     * A nonzero kindSet stored on the node is returned as is. Otherwise the cache is checked by
     * class, and the interface tests run only on a miss. Computed sets always include 1, and bit 2
     * joins it for androidx.compose.ui.node.f.
     */
    public static final int nodeKindOf(ModifierNode _this$nodeKindOf) {
        int kindSet = _this$nodeKindOf.kindSet;
        if (kindSet != 0) {
            return kindSet;
        }

        Class nodeClass = _this$nodeKindOf.getClass();
        ObjectIntMap cache = NodeKindUtils.nodeCache;
        int index = cache.indexOf(nodeClass);
        if (index >= 0) {
            return cache.values[index];
        }

        int kind;
        if (_this$nodeKindOf instanceof androidx.compose.ui.node.f) {
            kind = 3;
        } else {
            kind = 1;
        }

        if (_this$nodeKindOf instanceof DrawNode) {
            kind |= 4;
        }

        if (_this$nodeKindOf instanceof SemanticsNode) {
            kind |= 8;
        }

        if (_this$nodeKindOf instanceof PointerInputNode) {
            kind |= 0x10;
        }

        if (_this$nodeKindOf instanceof ModifierLocalNode) {
            kind |= 0x20;
        }

        if (_this$nodeKindOf instanceof ParentDataNode) {
            kind |= 0x40;
        }

        // A PlacementAwareNode gets both 0x80 and 0x400000 and is not also tested as a
        // LayoutAwareNode. A plain LayoutAwareNode gets 0x80 alone.
        if (_this$nodeKindOf instanceof PlacementAwareNode) {
            kind |= 0x400080;
        } else if (_this$nodeKindOf instanceof LayoutAwareNode) {
            kind |= 0x80;
        }

        if (_this$nodeKindOf instanceof GlobalPositionAwareNode) {
            kind |= 0x100;
        }

        if (_this$nodeKindOf instanceof androidx.compose.ui.focus.e) {
            kind |= 0x400;
        }

        if (_this$nodeKindOf instanceof FocusPropertiesNode) {
            kind |= 0x800;
        }

        if (_this$nodeKindOf instanceof FocusEventNode) {
            kind |= 0x1000;
        }

        if (_this$nodeKindOf instanceof KeyInputNode) {
            kind |= 0x2000;
        }

        if (_this$nodeKindOf instanceof androidx.compose.ui.platform.b) {
            kind |= 0x4000;
        }

        if (_this$nodeKindOf instanceof FrameMarker) {
            kind |= 0x8000;
        }

        if (_this$nodeKindOf instanceof SoftKeyboardInputNode) {
            kind |= 0x20000;
        }

        if (_this$nodeKindOf instanceof TraversableNode) {
            kind |= 0x40000;
        }

        if (_this$nodeKindOf instanceof BringIntoViewNode) {
            kind |= 0x80000;
        }

        if (_this$nodeKindOf instanceof PointerEventHandler3) {
            kind |= 0x200000;
        }

        if (_this$nodeKindOf instanceof UnplacedAwareNode) {
            kind |= 0x800000;
        }

        // The result is stored under the node's class, so later nodes of that class whose kindSet
        // is 0 reuse it.
        cache.put(kind, nodeClass);
        return kind;
    }

    /**
     * A ParentNode's aggregate is its selfKindSet ORed, recursively, with the aggregate of each
     * delegate in its chain. Any other node contributes nodeKindOf.
     */
    public static final int aggregateNodeKind(ModifierNode $this$aggregateNodeKind) {
        if ($this$aggregateNodeKind instanceof ParentNode) {
            ParentNode parent = (ParentNode) $this$aggregateNodeKind;
            int kind = parent.selfKindSet;
            for (ModifierNode delegate = parent.delegate; delegate != null; delegate = delegate.child) {
                kind |= NodeKindUtils.aggregateNodeKind(delegate);
            }

            return kind;
        }

        return NodeKindUtils.nodeKindOf($this$aggregateNodeKind);
    }

    /**
     * True when either 0x80 or 0x400000 is set, the bits nodeKindOf gives to layout-aware and
     * placement-aware nodes.
     */
    public static final boolean isMeasureOrDrawKind(int _this$isMeasureOrDrawKind) {
        return (_this$isMeasureOrDrawKind & 0x80) != 0 | (_this$isMeasureOrDrawKind & 0x400000) != 0;
    }
}
