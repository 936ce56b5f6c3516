/*
 * Coordinator over a wrapped layout node that forwards its int queries O, Q, c and y, and the call
 * T, to the node's l0 object. Each one fetches the coordinator returned by the node's H.V0(),
 * null-checks it, and passes this, that coordinator and the argument. T first calls o0 and
 * SizeUtils.checkConstraints with the argument, then hands l0.c's result to av3.M0 and returns
 * this.
 */
package unnamed;

public final class LookaheadCoordinator extends av3 {
    public final androidx.compose.ui.node.g wrappedNode;

    public LookaheadCoordinator(androidx.compose.ui.node.g wrapped) {
        super(wrapped);
        this.wrappedNode = wrapped;
    }

    @Override
    public final int O(int i) {
        androidx.compose.ui.node.g gVar = this.wrappedNode;
        av3 nodeCoordinatorV0 = gVar.H.V0();
        // getClass() throws NullPointerException if H.V0() returned null, so no null coordinator
        // reaches l0.
        nodeCoordinatorV0.getClass();
        return gVar.l0.f(this, nodeCoordinatorV0, i);
    }

    @Override
    public final int Q(int i) {
        androidx.compose.ui.node.g gVar = this.wrappedNode;
        av3 nodeCoordinatorV0 = gVar.H.V0();
        nodeCoordinatorV0.getClass();
        return gVar.l0.v0(this, nodeCoordinatorV0, i);
    }

    @Override
    public final tx4 T(long j) {
        o0(j);
        SizeUtils.checkConstraints(j);
        androidx.compose.ui.node.g gVar = this.wrappedNode;
        av3 nodeCoordinatorV0 = gVar.H.V0();
        nodeCoordinatorV0.getClass();
        av3.M0(this, gVar.l0.c(this, nodeCoordinatorV0, j));
        return this;
    }

    @Override
    public final int c(int i) {
        androidx.compose.ui.node.g gVar = this.wrappedNode;
        av3 nodeCoordinatorV0 = gVar.H.V0();
        nodeCoordinatorV0.getClass();
        return gVar.l0.K(this, nodeCoordinatorV0, i);
    }

    @Override
    public final int s0(AlignmentLineKey alignmentLine) {
        int position = SelectionLayoutHelper.calculateAlignmentLine(this, alignmentLine);
        // The computed position is handed to L.g together with the alignment line, then returned
        // unchanged.
        L.g(position, alignmentLine);
        return position;
    }

    @Override
    public final int y(int i) {
        androidx.compose.ui.node.g gVar = this.wrappedNode;
        av3 nodeCoordinatorV0 = gVar.H.V0();
        nodeCoordinatorV0.getClass();
        return gVar.l0.W(this, nodeCoordinatorV0, i);
    }
}
