/*
 * Captures the arguments of ComposableUtils.TextDirectionRow and replays the call when invoked
 * with a Composer as its first argument. It passes the changed flags with the low bit forced on
 * through ComposeHelpers.interleaveBits, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DirectionalTextLambda implements BinaryFunction {
    public LongProvider modifier;
    public boolean enabled;
    public ResolvedTextDirection icon;
    public boolean isEditing;
    public long itemSize;
    public float mainAxisOffset;
    public Modifier text;
    public int changed;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        ComposableUtils.TextDirectionRow(this.modifier, this.enabled, this.icon, this.isEditing, this.itemSize, this.mainAxisOffset, this.text, (Composer) arg1, ComposeHelpers.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
