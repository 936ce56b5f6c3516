/*
 * Bundle of rendering arguments. The caller sets the public fields, then invoking it with a
 * Composer forwards them to JsonFactory.renderDirection and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectionalInvoker implements Function2 {
    public Modifier modifier;
    public Direction direction;
    public String label;
    public int itemIndex;
    public double offset;
    public int width;
    public int height;
    public int flags;

    @Override
    public final Object invoke(Object composerObj, Object bitsObj) {
        Composer c = (Composer) composerObj;
        ((Integer) bitsObj).getClass();

        // Bit 0 is always set before the flags are converted; the caller's bits argument is only
        // null-checked.
        int next = ComposeHelpers.updateChangedFlags(flags | 0x1);

        // Argument order is not field order: itemIndex and offset come before label.
        JsonFactory.renderDirection(
                modifier, direction, itemIndex, offset, label,
                width, height, c, next
        );


        return Unit.INSTANCE;
    }
}
