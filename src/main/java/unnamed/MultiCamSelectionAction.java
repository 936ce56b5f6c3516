/*
 * A two-argument function that renders MultiCamGrid with its eight stored fields, using the
 * Composer given as the first argument, and returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MultiCamSelectionAction implements BinaryFunction {

    public float spacing;
    public List cameras;
    public UUID selectedId;
    public int columns;
    public int rows;

    public LayoutInfo layoutCoordinates;
    public Function3 itemContent;
    public UnaryFunction onSelect;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
            float spacing = this.spacing;
            List cameras = this.cameras;
            UUID selectedId = this.selectedId;

            int columns = this.columns;

            int rows = this.rows;
            LayoutInfo layoutCoordinates  = this.layoutCoordinates;

            Function3 itemContent  = this.itemContent;
            UnaryFunction onSelect = this.onSelect;

            Composer localComposer = (Composer) arg0;

            ((Integer) arg1).getClass();

            // The second argument is only cast to Integer and null-checked; the flags passed to
            // MultiCamGrid come from this fixed constant through interleaveBits, not from that
            // argument.
            int cachedUnity = ComposeHelpers.interleaveBits(1572865);

            com.obrodex.android.camera.ui.remote.multicam.MultiCamGridKt.MultiCamGrid(spacing, cameras, selectedId, columns, rows, layoutCoordinates, itemContent, onSelect, localComposer, cachedUnity);
            return Unit.INSTANCE;
    }
}
