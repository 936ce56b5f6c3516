/*
 * Wraps a node delegate and forwards measure calls to its c method, passing the scope, node
 * argument and long value unchanged.
 */
package unnamed;

public final class MeasureWrapper {
    public final int mode;
    public final androidx.compose.ui.node.f nodeDelegate;

    public MeasureWrapper(androidx.compose.ui.node.f fVar, int i) {
        this.mode = i;
        this.nodeDelegate = fVar;
    }

    public final LayoutMeasureResult measure(LayoutMeasureScope scope, androidx.compose.ui.node.m mVar, long j) {
        // Both branches make the identical call, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                return this.nodeDelegate.c(scope, mVar, j);
            default:
                return this.nodeDelegate.c(scope, mVar, j);
        }
    }
}
