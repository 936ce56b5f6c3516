/*
 * Compose restart lambda shared by two composables: variant 0 re-runs
 * AppHelpers.ConnectionStatusRow with target cast to LiveStreamRouterDestination$State, and any
 * other variant re-runs ComposeUtils3.SectionCard with target cast to Modifier. The other captured
 * fields (text, both flags, onAction and changed) are passed in each call's own argument order, so
 * they must be filled to match the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination$State;

public final class StateLambda implements Function2 {
    public String text;
    public boolean firstFlag;
    public boolean secondFlag;
    public Function0 onAction;
    public int changed;
    /**
     * Its type depends on variant; a mismatch makes invoke throw ClassCastException.
     */
    public Object target;
    public final int variant;

    public StateLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                String str = this.text;
                LiveStreamRouterDestination$State liveStreamRouterDestination$State = (LiveStreamRouterDestination$State) this.target;
                Function0 function0 = this.onAction;
                int i = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed gets its low bit set before interleaveBits, e.g. 4 becomes 5, and the
                // other branch does the same.
                AppHelpers.ConnectionStatusRow(z, z2, str, liveStreamRouterDestination$State, function0, composer, ArgHelper.interleaveBits(i | 1));
                return Unit.INSTANCE;
            }
            default: {
                // The argument order differs from variant 0: modifier first, then text, then the
                // two flags.
                Modifier modifier = (Modifier) this.target;
                String str = this.text;
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                Function0 function0 = this.onAction;
                int i = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils3.SectionCard(modifier, str, z, z2, function0, composer, ArgHelper.interleaveBits(i | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
