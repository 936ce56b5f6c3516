/*
 * A two-argument Compose callback whose kind, fixed by the constructor, chooses between a
 * SelectableRow call and an IconButton call, passing on the index, enabled, expanded, content and
 * flags fields. The first argument is the composition context, and the second must be a non-null
 * Number. The result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public boolean expanded;
    public Function0 content;
    public boolean enabled;
    public int flags;
    public int index;

    /**
     * Kind 0. The public fields keep their defaults (index 0, both booleans false, content null)
     * unless a caller assigns them before invoke.
     */
    public ComponentActionLambda() {
        this.kind = 0;
    }

    /**
     * Kind 1, which invoke handles in its default branch.
     */
    public ComponentActionLambda(int index, boolean enabled, boolean expanded, Function0 content, int extraFlags, int flags) {
        this.kind = 1;
        this.index = index;
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 renders SelectableRow with flags | 1. Other kinds call IconButton with
        // interleaveBits(49) and the raw flags.
        switch (kind) {
            case 0:
                int index = this.index;
                boolean enabled = this.enabled;
                boolean expanded = this.expanded;
                Function0 content = this.content;
                int flags = this.flags;
                Composer context = (Composer) obj;
                ((Number) obj2).getClass();
                SyncPanelKt.SelectableRow(index, enabled, expanded, content, context, ComposeHelpers.interleaveBits(flags | 1));
                break;
            default:
                int index2 = this.index;
                boolean enabled2 = this.enabled;
                boolean expanded2 = this.expanded;
                Function0 content2 = this.content;
                int flags2 = this.flags;
                // This branch needs a ComposeContext, not a Composer, as the first argument, and
                // any other type fails the cast.
                ComposeContext context2 = (ComposeContext) obj;
                ((Number) obj2).getClass();
                CameraComposablesKt.IconButton(index2, ComposeHelpers.interleaveBits(49), flags2, context2, content2, enabled2, expanded2);
                break;
        }
        return unit;
    }
}
