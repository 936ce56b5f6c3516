/*
 * Compose lambda whose mode selects one of two bodies. Mode 0 renders FlagSection with the
 * captured flag and callback. Any other mode shows a dialog whose content is a remembered
 * ComposableLambda2 carrying the flag. Both daoState and flag are read at each invocation.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public Function0 daoState;
    public boolean flag;
    public final int mode;

    public DualModeLambda(int mode) {
        this.mode = mode;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        Function0 function0 = this.daoState;
        boolean currentFlag = this.flag;
        switch (currentMode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FlagSectionKt.FlagSection(currentFlag, function0, composer, ComposeHelpers.interleaveBits(1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // For changedFlags 2, changed is false and shouldExecute may allow skipping. For
                // 0, 1 or 3 it is true.
                boolean changed = (changedFlags & 3) != 2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    ComposableLambda2 composableLambda2 = new ComposableLambda2(1);
                    composableLambda2.flag = currentFlag;
                    // Orders the write of flag before the lambda object is handed to
                    // rememberLambda, so code reading the published object sees the assigned flag.
                    VarHandle.storeStoreFence();
                    ComposableLambdaImpl rememberLambda = ComposeUtils.rememberLambda(1822880396, composableLambda2, composerImpl);
                    // daoState becomes the dialog's first argument and the remembered lambda its
                    // content.
                    ComposeDialogsKt.ShowDialog(function0, null, false, null, null, rememberLambda, composerImpl, 1572864, 62);
                } else {
                    // Skipping the group keeps the dialog composed earlier instead of rebuilding
                    // it.
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
