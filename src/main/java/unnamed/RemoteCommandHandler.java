/*
 * Renders one composable screen or dialog for a navigation entry, with variant choosing among nine
 * destinations. Variants 0, 4, 7 and any value above 7 read a required string from the entry's
 * saved arguments and throw IllegalArgumentException when it is missing. Every variant works from
 * the shared state field. Variants 0 and 1 remember a callback built from it, and variants 1
 * through 8 pass it through SpeedTestUtils.rememberState.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.UUID;

import com.obrodex.android.camera.ui.remote.connection.RemoteCameraPasswordDialogKt;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.settings.ui.components.LiveStreamComponents;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCommandHandler implements ThreeArgFunction {
    public final int variant;
    /**
     * Shared by every variant and read on each call, so it must be set before invoke runs.
     */
    public RememberSource state;

    public RemoteCommandHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The composer's empty marker; a remembered value equal to it means nothing has been
        // stored yet.
        ArrangementLayout arrangementLayout = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        RememberSource rememberSource = this.state;
        RouteEntry routeEntry = (RouteEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Object result = null;
        switch (variant) {
            case 0:
                BaseBundle arguments = routeEntry.savedState.getArguments();
                String string = arguments != null ? arguments.getString("serviceName") : null;
                // Variant 0 needs the "serviceName" argument and throws, rather than returning,
                // when it is absent.
                if (string != null) {
                    Composer composerImpl = (Composer) composer;
                    boolean changed = composerImpl.changed(rememberSource);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt on first composition or when the state object
                    // changes. Otherwise the same instance is reused across recompositions.
                    if (changed || rememberedValue == arrangementLayout) {
                        rememberedValue = new ServiceDialogAction(rememberSource, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsUiUtils.TitledSection(string, (Function0) rememberedValue, composerImpl, 0);
                    result = unit;
                } else {
                    Intrinsics.throwIllegalArgument("Required value was null.");
                }
                return result;
            case 1:
                Composer composerImpl2 = (Composer) composer;
                boolean changed2 = composerImpl2.changed(rememberSource);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == arrangementLayout) {
                    rememberedValue2 = new ConnectionDialogAction(rememberSource, 1);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                // Variant 1 passes both the remembered callback and the remembered state to the
                // connection dialog.
                RemoteConnectionDialogsKt.RemoteConnectionDialog(null, (OneArgFunction) rememberedValue2, SpeedTestUtils.rememberState(rememberSource, composerImpl2), composerImpl2, 0);
                return unit;
            case 2:
                LiveStreamComponents.LiveStreamKeyDialog(SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                return unit;
            case 3:
                Util.renderScreen(null, null, SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                return unit;
            case 4:
                BaseBundle arguments2 = routeEntry.savedState.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("cameraId") : null;
                if (string2 != null) {
                    // UUID.fromString throws IllegalArgumentException for text not in UUID form,
                    // so a malformed "cameraId" fails here.
                    UUID cameraId = UUID.fromString(string2);
                    RemoteCameraPasswordDialogKt.RemoteCameraPasswordDialog(null, cameraId, SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                    result = unit;
                } else {
                    Intrinsics.throwIllegalArgument("Required value was null.");
                }
                return result;
            case 5:
                CodecUtilsKt.PopupHost(SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                return unit;
            case 6:
                LiveStreamComponents.LiveStreamPassphraseDialog(SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                return unit;
            case 7:
                BaseBundle arguments3 = routeEntry.savedState.getArguments();
                // Variant 7 needs the "lut" argument and hands its raw string to the screen.
                String string3 = arguments3 != null ? arguments3.getString("lut") : null;
                if (string3 != null) {
                    ComposeUtils4.showLut(string3, null, SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                    result = unit;
                } else {
                    Intrinsics.throwIllegalArgument("Required value was null.");
                }
                return result;
            default:
                // Every variant above 7 lands here and needs the "remoteCamera" argument.
                BaseBundle arguments4 = routeEntry.savedState.getArguments();
                String string4 = arguments4 != null ? arguments4.getString("remoteCamera") : null;
                if (string4 != null) {
                    AppUtils3.showCameraNameRow(string4, SpeedTestUtils.rememberState(rememberSource, composer), composer, 0);
                    result = unit;
                } else {
                    Intrinsics.throwIllegalArgument("Required value was null.");
                }
                return result;
        }
    }
}
