/*
 * A two-argument Compose callback that forwards its captured fields to CodecUtilsKt.GradientBox
 * for variant 0. Its Integer argument is only type-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyncPanelLambda implements Function2 {
    public boolean firstFlag;
    public boolean secondFlag;
    public int changed;
    public Object target;
    public Object callback;
    public final int variant;

    public SyncPanelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier2 = (Modifier) this.target;
                boolean z = this.firstFlag;
                UnaryFunction unaryFunction = (UnaryFunction) this.callback;
                boolean z2 = this.secondFlag;
                // changed is ORed with 1 before interleaveBits, so bit 0 is always set in the
                // value passed on; for example, changed 4 passes interleaveBits(5).
                int i = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CodecUtilsKt.GradientBox(modifier2, z, unaryFunction, z2, composer, ComposeHelpers.interleaveBits(i | 1));
                return Unit.INSTANCE;
        }
        // Any variant other than 0 throws here, so an instance built with another number fails on
        // its first invoke.
        throw new IllegalStateException("SyncPanelLambda variant " + this.variant);
    }
}
