package unnamed;

import android.os.BaseBundle;

import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt;
import com.obrodex.android.media.ui.media.MediaScreenKt;
import com.obrodex.android.media.ui.player.PlayerComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable content chosen by id: 0 shows the cloud login screen, 1 the media screen, any other
 * id the player screen.
 */
public final class ScreenContentLambda implements ComposableFunction4
{
    public AppNavigator navigator;
    public final int id;

    public ScreenContentLambda(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AppNavigator navigator = this.navigator;
        switch (this.id) {
            default: {
                // The player needs a mediaId string argument; without one it logs an error and
                // returns null instead of Unit.
                final BaseBundle arguments = ((ScopeContext)o2).bundleHolder.getBundle();
                String string = null;
                if (arguments != null) {
                    string = arguments.getString("mediaId");
                }
                if (string != null) {
                    final Composer composer = (Composer)o3;
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    final boolean changed = composerImpl.changed(navigator);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is recreated only when the navigator changed or nothing is
                    // remembered yet, so recomposition keeps the same instance.
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new ScreenLambda(navigator, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    PlayerComposables.PlayerScreen(string, null, null, (Function0)rememberedValue, composerImpl, 0);
                }
                else {
                    ErrorLog.error("Required value was null.");
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o3;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                final boolean changed2 = composerImpl2.changed(navigator);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                // Same remembering rule as for the player screen.
                if (changed2 || rememberedValue2 == EmptyMarker.EMPTY) {
                    rememberedValue2 = new MediaLambda(navigator, 2);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                MediaScreenKt.MediaScreen(null, null, (Function12)rememberedValue2, composerImpl2, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer)o3;
                final ComposerImpl composerImpl3 = (ComposerImpl)composer3;
                final boolean changed3 = composerImpl3.changed(navigator);
                Object rememberedValue3 = composerImpl3.rememberedValue();
                // Same remembering rule as for the player screen.
                if (changed3 || rememberedValue3 == EmptyMarker.EMPTY) {
                    rememberedValue3 = new ScreenLambda(navigator, 0);
                    composerImpl3.updateRememberedValue(rememberedValue3);
                }
                CloudLoginScreenKt.cloudLoginScreen(null, (Function0)rememberedValue3, composerImpl3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
