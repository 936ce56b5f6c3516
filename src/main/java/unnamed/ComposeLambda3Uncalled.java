/*
 * Three branches of a composable lambda's invoke, each forwarding the lambda's two captured fields
 * to one composable function. Every branch casts the captures to the callee's parameter types and
 * takes the Composer from p1. It checks p2 only for type and null, passes a flag value from
 * ComposeHelpers.interleaveBits(1) and returns returnValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.MainScreenKt;
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteMessagesViewModel;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.ReticleComposables;
import com.obrodex.android.camera.ui.layout.StealthVideoLayoutKt;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Case 15 of ComposeLambda3.invoke (StealthVideoLayoutKt.animatedPanel's restart block, which nothing builds), moved here as it was. Out of the build.
 */
final class ComposeLambda3Uncalled {
    // switch (kind) {
            case 15: {
                CameraScreenViewModel viewModel = (CameraScreenViewModel) this.capturedI;
                Modifier modifier = (Modifier) this.capturedF;
                // p2 is cast to Integer and only null-checked through getClass, so null throws
                // NullPointerException and another type throws ClassCastException before the call.
                // Its value is never read.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The flag argument is built from the constant 1, not from p2, and goes last for
                // this callee.
                StealthVideoLayoutKt.animatedPanel(viewModel, modifier, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
    // }

    /* ComposeLambda3 invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14: {
                Modifier modifier = (Modifier) this.capturedModifier;
                Function0 callback = (Function0) this.capturedFunction;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This callee takes the flags and composer first. Case 15 also takes its captures
                // in reversed order.
                ReticleComposables.Reticle(ComposeHelpers.interleaveBits(1), composer, callback, modifier);
                return returnValue;
            }
        }
    }

    /* ComposeLambda3 invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11: {
                State provider = (State) this.first;
                Function0 callback = (Function0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike case 14, the captures come first, then the composer, then the flags.
                // Because provider is cast to State, a captured value of another type throws
                // ClassCastException here.
                PermissionStatusUtils.showPermissionStatus(provider, callback, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
        }
    }
}
