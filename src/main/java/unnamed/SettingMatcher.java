/*
 * Composable icon lambdas keyed by kind: kinds 24 and 25 each draw one of two drawable resources,
 * picked by the Boolean held in valueState, with a fixed content description and tint. The two
 * cases are identical except for their replace-group keys. Each case first checks the change flags
 * and skips its group if told to. Any other kind throws IllegalStateException.
 */
package unnamed;

import com.obrodex.android.remote.control.hwcam.entity.AudioChannelInput;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs;
import com.obrodex.android.remote.control.hwcam.entity.Media;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FunctionType;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.ZoomRockerDirection;

import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingMatcher implements Function2 {
    /**
     * Must hold a non-null Boolean when a drawing case runs, because its value is cast and
     * unboxed.
     */
    public State valueState;
    public final int kind;

    public SettingMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        State composeState = this.valueState;
        switch (kind) {
            case 24:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // Run unless the low two bits equal exactly 2: changed = 2 allows skipping, while
                // 0, 1 or 3 forces drawing.
                boolean shouldRun2 = (changed2 & 3) != 2;
                int changedBit2 = 1 & changed2;
                Composer composerImpl2 = (Composer) composer2;
                // When S returns false, the else branch skips the group and no icon is drawn.
                if (composerImpl2.S(changedBit2, shouldRun2)) {
                    Painter loadVectorResourcePainter;
                    // A null state value would throw NullPointerException on unboxing.
                    if ((Boolean) composeState.getValue()) {
                        // Each branch opens a group with its own key, so Compose keeps the true
                        // and false painters in separate slots and does not reuse one for the
                        // other.
                        composerImpl2.startReplaceGroup(-951874185);
                        loadVectorResourcePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231015, composerImpl2, 0);
                    } else {
                        composerImpl2.startReplaceGroup(-951872835);
                        loadVectorResourcePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231016, composerImpl2, 0);
                    }
                    // Closes whichever replace group the branch above opened; both branches open
                    // exactly one.
                    composerImpl2.endReplaceGroup();
                    // The same string resource and tint are used for both painters, so only the
                    // image changes with the state.
                    IconComposables.DrawIcon(loadVectorResourcePainter, ComposeUiUtils.getStringResource(composerImpl2, 2131886274), null, ColorPalette.ICON_TINT, composerImpl2, androidx.compose.ui.graphics.painter.a.$stable, 4);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                boolean shouldRun3 = (changed3 & 3) != 2;
                int changedBit3 = 1 & changed3;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.S(changedBit3, shouldRun3)) {
                    Painter loadVectorResourcePainter2;
                    if ((Boolean) composeState.getValue()) {
                        // Same logic as case 24, but with its own group keys so the two lambdas
                        // never share composition slots.
                        composerImpl3.startReplaceGroup(-1342354430);
                        loadVectorResourcePainter2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231015, composerImpl3, 0);
                    } else {
                        composerImpl3.startReplaceGroup(-1342353080);
                        loadVectorResourcePainter2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231016, composerImpl3, 0);
                    }
                    composerImpl3.endReplaceGroup();
                    IconComposables.DrawIcon(loadVectorResourcePainter2, ComposeUiUtils.getStringResource(composerImpl3, 2131886274), null, ColorPalette.ICON_TINT, composerImpl3, androidx.compose.ui.graphics.painter.a.$stable, 4);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            default:
                // Only kinds 24 and 25 are handled; constructing with any other kind fails on the
                // first invoke.
                throw new IllegalStateException("SettingMatcher: no such case");
        }
    }
}
