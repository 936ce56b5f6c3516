/*
 * Holds one branch that casts six captured fields to four Function0 callbacks, a Modifier and an
 * int flag set, then calls CameraComposeUtils.SecondaryControlButton with the composer and returns
 * unit.
 */
package unnamed;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposeCallAdapter.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeCallAdapterUncalled {
    /* ComposeCallAdapter invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
         case 3: {
            Function0 first = (Function0) this.slot;
            Function0 second = (Function0) this.content;
            Function0 third = (Function0) this.placement;
            Modifier modifier = (Modifier) this.stateHolder;
            Function0 fourth = (Function0) this.direction;
            int flags = this.flags;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The lowest bit is forced on with flags | 1 before ComposeHelpers.interleaveBits is
            // applied. The changed argument is unboxed above but its value is not kept. The
            // modifier goes last, after the four callbacks.
            CameraComposeUtils.SecondaryControlButton(ComposeHelpers.interleaveBits(flags | 1), composer, first, second, third, fourth, modifier);
            return unit;
         }
        }
    }
}
