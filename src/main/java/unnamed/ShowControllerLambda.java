/*
 * Compose callback that renders a text row from the name, enabled and duration fields, passing
 * changedFlags with bit 0x1 forced on through ComposeHelpers.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowControllerLambda implements Function2
{
    public int changedFlags;
    public String name;
    public boolean enabled;
    public long duration;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        ComposeHelpers2.renderTextRow(this.name, this.enabled,
                this.duration, (Composer)o,
                ComposeHelpers.interleaveBits(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
