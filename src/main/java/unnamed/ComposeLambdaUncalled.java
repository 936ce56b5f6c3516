/*
 * Handles one branch of a composable lambda's invoke. It casts the values the lambda captured into
 * the masked text field's arguments. It then calls LiveStreamComponents.MaskedTextField with those
 * arguments and the current composer, and returns unit.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.component.VerticalLensZoomSliderKt;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt;
import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.components.LiveStreamComponents;
import com.obrodex.android.ui.theme.WindowInfo;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Case 1 of ComposeLambda.invoke (the restart block of the Java live-stream panel's masked text field, built only by LiveStreamComponents, which is out of the build), moved here as it was. Out of the build.
 */
final class ComposeLambdaUncalled {
    // switch (kind) {
            case 1: {
                Function0 onChanged = action;
                // A captured value of another type fails its cast here, so the field is never
                // drawn with mismatched arguments.
                TextStyle labelStyle = (TextStyle) subject;
                RemoteViewModel callback = (RemoteViewModel) detail;
                boolean enabled = flag;
                Modifier modifier2 = (Modifier) extra;
                // arg0 is the composer passed at invocation. arg1 carries the caller's change
                // flags, which are only null-checked and never forwarded.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The callee gets ComposeHelpers.interleaveBits(1) as its change mask instead of
                // arg1, so the caller's change state does not reach this call.
                LiveStreamComponents.MaskedTextField(onChanged, labelStyle, callback, enabled, modifier2, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
    // }
}
