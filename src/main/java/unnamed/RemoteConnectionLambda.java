/*
 * Stores every argument of one ConnectionInfoPanel call in public fields and replays that call
 * when invoked with a Composer. The incoming Integer is ignored. The stored change masks and
 * default mask are passed instead, and the result is always Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConnectionLambda implements BinaryFunction {
    public boolean $active;
    public boolean $dimmed;
    public boolean $enabled;
    public boolean $expanded;
    public boolean $focused;
    public Function0 $onClick;
    public Function0 $onDismiss;
    public Function0 $onRetry;
    public Function0 $onSelect;
    public boolean $selected;
    public boolean $showDialog;
    public Modifier $status;
    public Function0 $test;
    public boolean $testing;
    public boolean $visible;
    public boolean $working;
    /**
     * $$changed and $$changed1 are both interleaved before being forwarded. Only $$changed gets
     * its low bit set first, so a value of 4 is sent as if it were 5.
     */
    public int $$changed;
    public int $$changed1;
    /**
     * Passed through untouched as the final argument.
     */
    public int $$default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.$status;
        boolean z = this.$showDialog;
        boolean z2 = this.$enabled;
        boolean z3 = this.$visible;
        Function0 function0 = this.$onDismiss;
        boolean z4 = this.$expanded;
        boolean z5 = this.$active;
        Function0 function02 = this.$onSelect;
        boolean z6 = this.$working;
        boolean z7 = this.$testing;
        Function0 function03 = this.$test;
        boolean z8 = this.$focused;
        boolean z9 = this.$dimmed;
        Function0 function04 = this.$onClick;
        boolean z10 = this.$selected;
        Function0 function05 = this.$onRetry;
        int changed = this.$$changed;
        int changed1 = this.$$changed1;
        int i = this.$$default;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order differs from the field declaration order, for example $status goes
        // first and $showDialog second. A new field must go at the position the panel expects, not
        // where it is declared.
        RemoteConnectionDialogsKt.ConnectionInfoPanel(modifier, z, z2, z3, function0, z4, z5, function02, z6, z7, function03, z8, z9, function04, z10, function05, composer, ComposeHelpers.interleaveBits(changed | 1), ComposeHelpers.interleaveBits(changed1), i);
        return Unit.INSTANCE;
    }
}
