package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * No constructor sets the fields, so the getters return null until they are assigned.
 */
public final class ScrollCaptureCandidate {

    /**
     * Node that represents the scrollable element
     */
    public androidx.compose.ui.semantics.c config;

    /**
     * Depth of the node
     */
    public int depth;

    /**
     * Bounds of the viewport in window coordinate space
     */
    public BoundsRect viewportBoundsInWindow;

    /**
     * Node coordinates
     */
    public androidx.compose.ui.node.l node;

    public final androidx.compose.ui.semantics.c getConfig() {
        return config;
    }

    public final BoundsRect getViewportBoundsInWindow() {
        return viewportBoundsInWindow;
    }

    public final LayoutCoordinates getNode() {
        return node;
    }

    @Override
    public final String toString() {
        // The label node shows config, and the label coordinates shows node.
        return "ScrollCaptureCandidate(node=" + config + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBoundsInWindow + ", coordinates=" + node + ")";
    }

}
