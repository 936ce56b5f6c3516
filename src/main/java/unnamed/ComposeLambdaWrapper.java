/*
 * A two-argument Compose callback that redraws one of two composables, chosen by classId, with the
 * captured modifier, enabled flag, icon resource and click handler. It returns Unit, takes the
 * composer as its first argument and ignores the second.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.FocusComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public int $$changed;
    public boolean $enabled;
    public int $iconRes;
    public Function0 $onClick;
    public Modifier $state;
    public final int classId;

    public ComposeLambdaWrapper(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Case 0 passes the fixed value 1 through interleaveBits and hands $$changed on as
                // a separate argument. The other case ORs $$changed with 1 before calling
                // interleaveBits.
                int iInterleaveBits = ComposeHelpers.interleaveBits(1);
                Composer composer = (Composer) obj;
                Modifier modifier2 = this.$state;
                boolean z = this.$enabled;
                int i = this.$iconRes;
                Util.renderContent(i, this.$$changed, iInterleaveBits, composer, this.$onClick, modifier2, z);
                break;
            default:
                Modifier modifier22 = this.$state;
                boolean z6 = this.$enabled;
                int i5 = this.$iconRes;
                Function0 function0 = this.$onClick;
                int iInterleaveBits2 = ComposeHelpers.interleaveBits(this.$$changed | 1);
                FocusComponents.access$LensButton(modifier22, z6, i5, function0, (Composer) obj, iInterleaveBits2);
                break;
        }
        return unit;
    }
}
