/*
 * Composable content lambda that reads the change flags it is given and either runs the content or
 * skips to the end of its group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ParamInvoker implements Function3 {
    public int $changed1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed = this.$changed1;
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Only bit values 0x10 and 0x01 matter: 0x10 gives 16, so false; 0x11 gives 17 and 0 gives
        // 0, both true.
        boolean z = (intValue & 0x11) != 16;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // run the content unless the composer says it can be skipped
        if (composerImpl.shouldExecute(z, i)) {
            // Passes the stored $changed1, not the flags given to this call.
            ContentComposables.content(null, changed, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
