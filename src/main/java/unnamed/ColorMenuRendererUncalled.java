/*
 * Holds three switch branches. Each branch casts its captured values to the parameter types of one
 * composable and calls that composable again with the current composer. Each branch casts and
 * unboxes the incoming flags only as a check that they are a non-null Integer. It then passes
 * interleaveBits(1) as the changed mask and returns the shared Unit. The three methods share no
 * state and need no call order.
 */
package unnamed;
import android.graphics.Bitmap;
import android.util.Size;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.media.ui.player.VideoPlayerViewModel;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ColorMenuRenderer.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ColorMenuRendererUncalled {
    /* ColorMenuRenderer invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
         // Restart of RemoteConnectionDialogsKt.EmptyState.
         case 9: {
            // The composer arrives as a plain Object, so an argument of any other type throws
            // ClassCastException here, before the composable is reached.
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // EmptyState takes the modifier first and the two actions last, cancel before ok.
            // Swapping onCancel and onOk would swap the two buttons' behaviour without any compile
            // error.
            RemoteConnectionDialogsKt.EmptyState((Modifier) modifier, (ValueHolder) selectedCamera, (Function0) onCancel, (Function0) onOk, composer, ComposeHelpers.interleaveBits(1));
            // The Unit value is the only result; everything the branch produces goes through the
            // composer.
            return unit;
         }
         // Restart of AutoExposureSelectorKt.AutoExposureRow.
        }
    }

    /* ColorMenuRenderer invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
         // Restart of CloudLoginVerifyScreenKt.CodeInputField.
         case 4: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // The argument order here is state, change callback, clear action, then the modifier
            // last. Each cast must match that order, or the call fails at run time.
            CloudLoginVerifyScreenKt.CodeInputField((TextFieldState) otpState, (Function2) onValueChanged, (Function0) onClear, (Modifier) modifier, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
        }
    }

    /* ColorMenuRenderer invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
         case 10: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // Like case 4, the list and state come first and the modifier last. The callback is
            // cast to UnaryFunction, so a captured value of another function type fails here.
            AutoExposureSelectorKt.AutoExposureRow((List) items, (CameraState) state, (UnaryFunction) callback, (Modifier) modifier, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
        }
    }
}
