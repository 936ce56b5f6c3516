/*
 * Answers offset and alignment-line queries for a node from the object its V0 method returns. b
 * adds that object's integer position to an offset, c returns its layout result's alignment-line
 * map, and d hands an alignment key to its c0.
 */
package unnamed;

import java.util.Map;

public final class NodeAlignmentProvider extends androidx.compose.ui.node.a {
    @Override
    public final long b(androidx.compose.ui.node.l node, long result) {
        PlacementDelegate coordinatesImpl = node.V0();
        long translation = coordinatesImpl.position;
        // integer position converted to a packed float offset
        long x = Float.floatToRawIntBits((int)(translation >> 32));
        // Masking y's bits keeps a negative y from sign-extending over x; position (3, -5) adds
        // (3.0, -5.0) to result.
        return OffsetMath.add(Float.floatToRawIntBits((int)(translation & 4294967295L)) & 4294967295L | x << 32, result);
    }

    @Override
    public final Map c(androidx.compose.ui.node.l node) {
        PlacementDelegate coordinatesImpl = node.V0();
        return coordinatesImpl.getLayoutResult().getAlignmentLines();
    }

    @Override
    public final int d(androidx.compose.ui.node.l node, AlignmentLineKey alignmentKey) {
        androidx.compose.ui.node.i coordinatesImpl = node.V0();
        return coordinatesImpl.c0(alignmentKey);
    }

    public NodeAlignmentProvider(AlignmentLinesOwner owner) {
        super(owner);
    }
}
