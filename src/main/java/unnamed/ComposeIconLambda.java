/*
 * Two-argument lambda whose kind picks one of two behaviours. Both behaviours read the first and
 * second state fields, which the caller sets after construction.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.List;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ComposeIconLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public androidx.compose.runtime.MutableState first;
    public androidx.compose.runtime.MutableState second;

    public ComposeIconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                State mutableState = this.first;
                LiveStreamService liveStreamService = (LiveStreamService) obj;
                State mutableState2 = this.second;
                // Yields null when the service's display name equals the name held in first, or
                // when the list in second does not contain it. Otherwise it returns the fixed
                // integer below; for example, a service that is not the current one but whose name
                // is listed gets the integer.
                if (liveStreamService.getDisplayName().equals(((LiveStreamService) mutableState.getValue()).getDisplayName()) || !((List) mutableState2.getValue()).contains(liveStreamService.getDisplayName())) {
                    return null;
                } else {
                    return Integer.valueOf(2131230889);
                }
            default:
                State mutableState3 = this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument to shouldExecute is whether the low two flag bits differ from
                // 2, and the second is bit 0. When shouldExecute declines, skipToGroupEnd runs
                // instead of rendering.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon flag is true only when first holds true and the list in second is
                    // non-empty.
                    ComposeFunctions.renderIcon(((Boolean) mutableState3.getValue()).booleanValue() && !((List) this.second.getValue()).isEmpty(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
