/*
 * A nested-scroll connection that tells the zoom controller when a post-scroll pass moved content
 * along the configured axis; it never reports any consumption itself.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

public final class DragDeltaListener implements ScrollDeltaConnection {
    public Orientation $orientation;
    public ReleasableSource $zoomController;

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        // The long packs two floats, x in the high 32 bits and y in the low 32 bits, and the
        // orientation picks the half to test for a nonzero value.
        if (Float.intBitsToFloat((int) (this.$orientation == Orientation.Horizontal ? consumed >> 32 : consumed & 0xffffffffL)) != 0.0f) {
            this.$zoomController.accepts(Unit.INSTANCE);
        }
        return 0L;
    }
}
