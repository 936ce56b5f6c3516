/*
 * Replays one ContentRenderer.render call as a Compose Function2. The captured arguments are
 * passed through unchanged, with the Composer taken from the first parameter; the second parameter
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public int changedFlags;
    public ContentRenderer renderer;
    public ContentState state;
    public boolean enabled;
    public Modifier modifier;
    public float elevation;
    public Shape shape;
    public long color;
    public float borderWidth;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object object, Object object2) {
        ContentRenderer contentRenderer = this.renderer;
        ContentState refreshState = this.state;
        boolean state2 = this.enabled;
        Modifier modifier = this.modifier;
        float f2 = this.elevation;
        Shape shape = this.shape;
        long l2 = this.color;
        float f3 = this.borderWidth;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // Sets bit 0 on the stored flags before they go through ChangedFlags.interleaveBits, e.g.
        // stored 6 becomes 7, so the low bit is always on.
        int changedFlags = this.changedFlags | 1;
        int changed = ChangedFlags.interleaveBits(changedFlags);
        contentRenderer.render(refreshState, state2, modifier, f2, shape, l2, f3, content, (Composer) object, changed);
        return Unit.INSTANCE;
    }
}
