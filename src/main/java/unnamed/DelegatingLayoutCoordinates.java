/*
 * Implements Compose LayoutCoordinates for a NodeCoordinator by forwarding queries to its layout
 * node, and corrects point conversions by getOffsetToRoot. Offsets and sizes travel as longs
 * packing two 32-bit halves, with x or width in the high half and y or height in the low half.
 * getParentCoordinates and the generic branch of positionInCoordinates call
 * ArgumentChecks.failIllegalState when the node is not attached.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class DelegatingLayoutCoordinates implements LayoutCoordinates {
    /**
     * Every method dereferences this field, so it must be set before use.
     */
    public NodeCoordinator node;

    @Override
    public final long rootToLocalPoint(long j) {
        // The root offset is removed from the input before the layout node handles it.
        // localToWindowPoint and localToRootPoint do the same.
        return this.node.getLayoutNode().F(DimensionPair.minus(j, getOffsetToRoot()));
    }

    @Override
    public final void transformToRoot(float[] fArr) {
        this.node.getLayoutNode().K(fArr);
    }

    @Override
    public final long localToWindowPoint(long j) {
        return this.node.getLayoutNode().R(DimensionPair.minus(j, getOffsetToRoot()));
    }

    @Override
    public final LayoutCoordinates getParentCoordinates() {
        if (!isAttached()) {
            ArgumentChecks.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // A null wrapping node or a null outer coordinator makes the method return null.
        androidx.compose.ui.node.l wrappedBy = this.node.getLayoutNode().G.W.d.I;
        if (wrappedBy != null) {
            NodeCoordinator outerCoordinator = wrappedBy.V0();
            if (outerCoordinator != null) {
                return outerCoordinator.getLayoutCoordinates();
            }
        }
        return null;
    }

    @Override
    public final long localToRootPoint(long j) {
        return this.node.getLayoutNode().X(DimensionPair.minus(j, getOffsetToRoot()));
    }

    // Offset of this node relative to its root node.
    public final long getOffsetToRoot() {
        NodeCoordinator nodeCoordinator = this.node;
        // Sum of this node's position in the root's coordinates at local point zero and the layout
        // node's result relative to the root's layout node.
        NodeCoordinator rootLayoutNode = SelectionLayoutHelper.findRootLayoutNode(nodeCoordinator);
        return DimensionPair.plus(positionInCoordinates(rootLayoutNode.getLayoutCoordinates(), 0L), nodeCoordinator.getLayoutNode().w(rootLayoutNode.getLayoutNode(), 0L));
    }

    @Override
    public final void transformFrom(LayoutCoordinates layoutCoordinates, float[] fArr) {
        this.node.getLayoutNode().f(layoutCoordinates, fArr);
    }

    @Override
    public final long getSize() {
        // Height is masked to 32 bits so that a negative value cannot fill the width half through
        // sign extension.
        NodeCoordinator nodeCoordinator = this.node;
        // Width goes in the high 32 bits and height in the low 32. Width 100 and height 50 give
        // (100L << 32) | 50.
        return (((long) nodeCoordinator.measuredWidth) << 32) | (((long) nodeCoordinator.measuredHeight) & 4294967295L);
    }

    @Override
    public final boolean isAttached() {
        return this.node.getLayoutNode().X0().E;
    }

    @Override
    public final long parentToLocalPoint(long j) {
        // Unlike the conversions above, the root offset is subtracted from the layout node's
        // result, not from the input.
        return DimensionPair.minus(this.node.getLayoutNode().l(j), getOffsetToRoot());
    }

    @Override
    public final long localPositionOf(LayoutCoordinates layoutCoordinates, long j) {
        return positionInCoordinates(layoutCoordinates, j);
    }

    @Override
    public final long localToParentPoint(long j) {
        return DimensionPair.minus(this.node.getLayoutNode().v(j), getOffsetToRoot());
    }

    @Override
    public final long positionInCoordinates(LayoutCoordinates layoutCoordinates, long j) {
        NodeCoordinator nodeCoordinator = this.node;
        // Same-class coordinates take one of two paths: through a shared ancestor, or through both
        // roots when there is none. Any other implementation is handled below by going through
        // the root's own coordinates.
        if (layoutCoordinates instanceof DelegatingLayoutCoordinates) {
            NodeCoordinator nodeCoordinator2 = ((DelegatingLayoutCoordinates) layoutCoordinates).node;
            nodeCoordinator2.getLayoutNode().g1();
            NodeCoordinator commonAncestor = nodeCoordinator.getLayoutNode().T0(nodeCoordinator2.getLayoutNode()).V0();
            if (commonAncestor != null) {
                // The result is the source's offset in the common ancestor plus roundOffset(j),
                // minus this node's offset there. An integer result of (3, 4) is packed below as
                // 3.0f and 4.0f.
                long offset = ColorUtilsKt.subtract(ColorUtilsKt.add(nodeCoordinator2.offsetIn(commonAncestor, false), WhiteBalanceUiKt.roundOffset(j)), nodeCoordinator.offsetIn(commonAncestor, false));
                // Pack x and y as float bits into one long
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared ancestor, each side is measured to its root plus that root's
            // position. The difference, repacked as floats, goes to rootWrappedBy.w together with
            // the source root's counterpart.
            NodeCoordinator sourceRoot = SelectionLayoutHelper.findRootLayoutNode(nodeCoordinator2);
            long sourcePosition = ColorUtilsKt.add(ColorUtilsKt.add(nodeCoordinator2.offsetIn(sourceRoot, false), sourceRoot.getPosition()), WhiteBalanceUiKt.roundOffset(j));
            NodeCoordinator rootLayoutNode = SelectionLayoutHelper.findRootLayoutNode(nodeCoordinator);
            long offset = ColorUtilsKt.subtract(sourcePosition, ColorUtilsKt.add(nodeCoordinator.offsetIn(rootLayoutNode, false), rootLayoutNode.getPosition()));
            long x = Float.floatToRawIntBits((int) (offset >> 32));
            long packedOffset = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | x << 32;
            androidx.compose.ui.node.l rootWrappedBy = rootLayoutNode.getLayoutNode().I;
            androidx.compose.ui.node.l sourceWrappedBy = sourceRoot.getLayoutNode().I;
            return rootWrappedBy.w(sourceWrappedBy, packedOffset);
        }
        // For other implementations, this node's position in its root's coordinates plus the
        // root's position is taken, and the other coordinates' value from the root's wrapping node
        // is subtracted from it.
        NodeCoordinator rootLayoutNode = SelectionLayoutHelper.findRootLayoutNode(nodeCoordinator);
        long positionInCoordinates = positionInCoordinates(rootLayoutNode.getLayoutCoordinates(), j);
        long rootPosition = rootLayoutNode.getPosition();
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long offset = DimensionPair.plus(positionInCoordinates, Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL | x << 32);
        androidx.compose.ui.node.l rootCoordinator = rootLayoutNode.getLayoutNode();
        // Attachment is checked on the root's layout node, not on this node.
        if (!rootCoordinator.X0().E) {
            ArgumentChecks.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.g1();
        androidx.compose.ui.node.l wrappedBy = rootCoordinator.I;
        // Falls back to the root's own layout node when the root has no wrapping node.
        if (wrappedBy == null) {
            wrappedBy = rootLayoutNode.getLayoutNode();
        }
        return DimensionPair.minus(offset, wrappedBy.w(layoutCoordinates, 0L));
    }

    @Override
    public final Rect2 boundsIn(LayoutCoordinates layoutCoordinates, boolean z) {
        return this.node.getLayoutNode().x(layoutCoordinates, z);
    }
}
