package unnamed;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of SyncPanelLambda.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SyncPanelLambdaUncalled {
    /* SyncPanelLambda invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                String str = (String) this.target;
                boolean z3 = this.firstFlag;
                boolean z4 = this.secondFlag;
                Function0 function0 = (Function0) this.callback;
                int i2 = this.changed;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SyncPanelKt.StatusItem(str, z3, z4, function0, composer2, ComposeHelpers.interleaveBits(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
