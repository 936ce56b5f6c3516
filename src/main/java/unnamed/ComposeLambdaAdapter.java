/*
 * Adapts a three-argument composable content lambda to a four-argument call. Kind 0 casts the
 * first argument to ListItemScope and any other kind casts it to ChatLabelScope. Both paths then
 * compute change flags for the scope, decide whether to run the content or skip the group, and
 * pass on the scope, the composer and the masked flags. The Integer second argument is only
 * null-checked, and content must be assigned before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaAdapter implements ComposableFunction4 {
    public androidx.compose.runtime.internal.ComposableLambda content;
    public final int kind;

    public ComposeLambdaAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int flags;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean execute = false;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        switch (kind) {
            case 0:
                ListItemScope scope = (ListItemScope) arg1;
                ((Integer) arg2).getClass();
                Composer composer = (Composer) arg3;
                flags = (Integer) arg4;
                // When no bit of mask 6 is set, the composer is asked whether the scope changed: 4
                // is added if it did, 2 if not. Example: flags 0 with an unchanged scope becomes
                // 2.
                if ((flags & 6) == 0) {
                    Composer vc = (Composer) composer;
                    flags |= vc.changed(scope) ? 4 : 2;
                }
                // Execution is requested unless the bits under mask 131 equal exactly 130. Flags 2
                // gives 2, so execute is true; flags 130 gives 130, so shouldExecute receives
                // false.
                if ((flags & 131) != 130) {
                    execute = true;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(execute, flags & 1)) {
                    // Only the bits under mask 14 reach the content lambda.
                    content.invoke(scope, composerImpl, Integer.valueOf(flags & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ChatLabelScope scope2 = (ChatLabelScope) arg1;
                ((Integer) arg2).getClass();
                Composer composer2 = (Composer) arg3;
                flags = (Integer) arg4;
                if ((flags & 6) == 0) {
                    Composer vc2 = (Composer) composer2;
                    flags |= vc2.changed(scope2) ? 4 : 2;
                }
                if ((flags & 131) != 130) {
                    execute = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(execute, flags & 1)) {
                    content.invoke(scope2, composerImpl2, Integer.valueOf(flags & 14));
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
