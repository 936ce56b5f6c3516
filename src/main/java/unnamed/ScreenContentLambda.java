/*
 * Serves as two kinds of Compose callback, depending on the constructor used. The id constructor
 * builds a four-argument destination lambda that picks a screen from id, reads the separately
 * assigned navigator and remembers a navigation callback in the Composer. The long constructor
 * captures every white-balance slider parameter, and the two-argument invoke renders
 * WhiteBalanceSliderRow with them. Each invoke returns Unit.
 */
package unnamed;

import android.os.BaseBundle;

import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt;
import com.obrodex.android.media.ui.media.MediaScreenKt;
import com.obrodex.android.media.ui.player.PlayerComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.WhiteBalancePreset;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function4, Function2
{
    public AppNavigator navigator;
    public int id;

    /**
     * Only sets id; navigator must be assigned before invoke, since every branch passes it to the
     * remembered callback.
     */
    public ScreenContentLambda(final int id) {
        this.id = id;
    }

    /**
     * o2 is the back-stack entry and o3 the Composer. Id 0 shows cloud login, 1 the media screen,
     * and every other id the player.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Read once up front; every branch compares it with the remembered value.
        final AppNavigator navigator = this.navigator;
        switch (this.id) {
            default: {
                // The player needs a mediaId string argument; without one it fails with
                // IllegalArgumentException.
                final BaseBundle arguments = ((androidx.navigation.NavBackStackEntry)o2).getArguments();
                String string = null;
                if (arguments != null) {
                    string = arguments.getString("mediaId");
                }
                if (string != null) {
                    final Composer composer = (Composer)o3;
                    final Composer composerImpl = (Composer)composer;
                    // A new callback is built only when navigator differs from the last
                    // composition or nothing is stored yet; otherwise the stored instance is
                    // reused, so recomposition does not hand the screen a fresh lambda each time.
                    final boolean changed = composerImpl.changed(navigator);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // ScreenLambda is built with 1 here and with 0 for the login screen.
                        rememberedValue = new ScreenLambda(navigator, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    PlayerComposables.PlayerScreen(string, null, null, (Function0)rememberedValue, composerImpl, 0);
                }
                else {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o3;
                final Composer composerImpl2 = (Composer)composer2;
                final boolean changed2 = composerImpl2.changed(navigator);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                // Same remember check, building a MediaLambda with code 2 that MediaScreen
                // receives as its Function12 callback.
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new MediaLambda(navigator, 2);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                MediaScreenKt.MediaScreen(null, null, (Function12)rememberedValue2, composerImpl2, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer)o3;
                final Composer composerImpl3 = (Composer)composer3;
                final boolean changed3 = composerImpl3.changed(navigator);
                Object rememberedValue3 = composerImpl3.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ScreenLambda(navigator, 0);
                    composerImpl3.updateRememberedValue(rememberedValue3);
                }
                CloudLoginScreenKt.cloudLoginScreen(null, (Function0)rememberedValue3, composerImpl3, 0);
                return Unit.INSTANCE;
            }
        }
    }

    public Modifier modifier;
    public float value;
    public float offset;
    public String label;
    public Direction direction;
    public boolean visible;
    public boolean range;
    public boolean disabled;
    public TextLabel textLabel;
    public float scale;
    public List items;
    public WhiteBalancePreset activePreset;
    public Function0 onClick;
    public UnaryFunction onValueChange;
    public UnaryFunction onRangeChange;
    public Function0 onDismiss;

    /**
     * Captures every white-balance slider argument so the two-argument invoke can pass them on in
     * the same order.
     */
    public ScreenContentLambda(Modifier modifier, float value, float offset, String label, Direction direction, boolean visible, boolean range, boolean disabled, TextLabel textLabel, float scale, List items, WhiteBalancePreset activePreset, Function0 onClick, UnaryFunction onValueChange, UnaryFunction onRangeChange, Function0 onDismiss, int mask) {
        this.modifier = modifier;
        this.value = value;
        this.offset = offset;
        this.label = label;
        this.direction = direction;
        this.visible = visible;
        this.range = range;
        this.disabled = disabled;
        this.textLabel = textLabel;
        this.scale = scale;
        this.items = items;
        this.activePreset = activePreset;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onRangeChange = onRangeChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ComposeHelpers.interleaveBits(1);
        WhiteBalanceUiKt.WhiteBalanceSliderRow(this.modifier, this.value, this.offset, this.label, this.direction, this.visible, this.range, this.disabled, this.textLabel, this.scale, this.items, this.activePreset, this.onClick, this.onValueChange, this.onRangeChange, this.onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
