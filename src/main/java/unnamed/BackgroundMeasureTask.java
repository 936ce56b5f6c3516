/*
 * Runs a text intrinsic measurement inside a trace section named "BackgroundTextMeasurement".
 * run() takes a nested mutable snapshot of the current snapshot, makes it current, resolves the
 * style for the layout direction, builds an IntrinsicsMeasurer from the text, resolved style,
 * child list, density and font resolver, and asks it for its minimum and then its maximum measure.
 * The previous snapshot is then restored. On success the nested snapshot is applied, its result
 * checked, and then disposed; on failure it is disposed and the error rethrown.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundMeasureTask implements Runnable {
    public final StyleSpec layoutNode;
    public final LayoutDirection layoutDirection;
    public final List children;
    public final TextContent measurePolicy;
    public final DensitySpec density;
    public final FontResolver callback;

    public BackgroundMeasureTask(StyleSpec layoutNode, LayoutDirection layoutDirection, List children,
                                 TextContent measurePolicy, DensitySpec density, FontResolver callback) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
        this.children = children;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.callback = callback;
    }

    @Override
    public final void run() {
        StyleSpec style = this.layoutNode;
        LayoutDirection direction = this.layoutDirection;
        TextContent text = this.measurePolicy;

        DensitySpec densitySpec = this.density;
        FontResolver resolver = this.callback;

        Trace.beginSection("BackgroundTextMeasurement");

        try {
            StateSnapshot current = SnapshotRegistry.currentSnapshot();
            MutableStateSnapshot parent;
            // Only a mutable snapshot can take a nested one; any other current snapshot leaves
            // parent null, which leads to the exception below.
            if (current instanceof MutableStateSnapshot) {
                parent = (MutableStateSnapshot) current;
            } else {
                parent = null;
            }
            MutableStateSnapshot snapshot;
            // takeNested is called only when parent is non-null, and a null nested snapshot is
            // treated the same as having no parent.
            if (parent == null || (snapshot = parent.takeNested(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            // The nested snapshot is disposed on failure; on success it is applied first.
            try {
                // makeCurrent returns the snapshot that was current before, so the finally block
                // can put it back even if resolving or measuring throws.
                StateSnapshot previous = snapshot.makeCurrent();

                try {
                    StyleSpec resolved = StyleResolver.resolve(style, direction);

                    List list = this.children;
                    // A null child list becomes the empty list, so the measurer never receives
                    // null.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }

                    IntrinsicsMeasurer measurer = new IntrinsicsMeasurer(text, resolved, list, densitySpec, resolver);

                    measurer.measureMin();
                    measurer.measureMax();

                } finally {
                    StateSnapshot.restore(previous);
                }
            } catch (Throwable e) {
                snapshot.dispose();
                throw e;
            }

            // This runs outside the inner catch, so if check() throws, the dispose call on the
            // next line is skipped.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            // Closes the trace section on every path, including the exception thrown when no
            // nested snapshot can be taken.
            Trace.endSection();
        }
    }
}
