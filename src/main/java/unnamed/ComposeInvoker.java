/*
 * Composable callback that ignores its Integer argument and calls ThemeComponents.renderTheme. It
 * passes the stored colors, shapes and typography, the ComposableLambda held in composer, and the
 * given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public androidx.compose.runtime.internal.ComposableLambda composer;
    public int changed;
    public int changedFlags;
    public ColorValues colors;
    public Shapes shapes;
    public Typography typography;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before ComposeHelpers.interleaveBits, and changedFlags is passed
        // through unmodified.
        ThemeComponents.renderTheme(this.colors, this.shapes, this.typography, this.composer, (Composer) obj, ComposeHelpers.interleaveBits(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
