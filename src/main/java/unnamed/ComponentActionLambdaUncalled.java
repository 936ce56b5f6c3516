package unnamed;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Branches of ComponentActionLambda.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComponentActionLambdaUncalled {
    /* ComponentActionLambda invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                int index = this.index;
                boolean enabled = this.enabled;
                boolean expanded = this.expanded;
                Function0 content = this.content;
                int flags = this.flags;
                ComposeContext context = (ComposeContext) obj;
                ((Number) obj2).getClass();
                // The lowest bit is set before interleaving. For example, flags 4 becomes 5.
                SyncPanelKt.StatusItemRes(index, enabled, expanded, content, context, ComposeHelpers.interleaveBits(flags | 1));
                break;
        }
    }
}
