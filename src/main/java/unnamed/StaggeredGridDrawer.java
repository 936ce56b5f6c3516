/*
 * Composable lambda that draws a staggered control grid by passing its stored fields, with the
 * Composer taken from the first argument, to PermissionStatusUtils.showStaggeredControlGrid.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridDrawer implements Function2 {
    public boolean reverse;
    public float spacing;
    public androidx.compose.foundation.c overscroll;

    public UnaryFunction content;

    public GridSpacing pivot;

    public Modifier state;

    public androidx.compose.foundation.lazy.staggeredgrid.c gridState;

    public PaddingValues density;

    public GridScope scope;

    public GridBehavior paddingValues;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second argument is ignored, and the last argument comes from interleaveBits of a
        // fixed constant, recomputed on each invocation.
        PermissionStatusUtils.showStaggeredControlGrid(this.scope, this.state, this.gridState, this.density, this.spacing, this.pivot, this.paddingValues, this.reverse, this.overscroll, this.content, composer, ComposeHelpers.interleaveBits(1769473));
        return Unit.INSTANCE;
    }
}
