/*
 * Stores each node passed to applyNode into grid.h_2, replacing any earlier node; grid must be set
 * first.
 */
package unnamed;

public final class GridNodeHolder implements NodeCallback {
    public androidx.compose.foundation.lazy.staggeredgrid.c grid;

    @Override
    public final void applyNode(androidx.compose.ui.node.h node) {
        grid.h_2 = node;
    }
}
