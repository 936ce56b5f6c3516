/*
 * Composable lambda that renders key and summary in one of two ways by kind. Kind 0 calls
 * AppUtils3.showLabeledIcon; every other kind calls SettingsScreenKt.SettingsScreen. Each call
 * gets the composer and ComposeHelpers.interleaveBits(1) as flags, and the lambda returns Unit.
 */
package unnamed;

import com.obrodex.android.settings.ui.SettingsScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsTextLambda implements Function2 {
    public String key;
    public final int kind;
    public String summary;

    public SettingsTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (this.kind) {
            case 0: {
                String key2 = this.key;
                String summary2 = this.summary;
                ((Integer) param).getClass();
                // Before this call, param is cast to Integer and getClass is called on it. A null
                // param therefore throws NullPointerException and a non-Integer one throws
                // ClassCastException; param's value is not passed on.
                AppUtils3.showLabeledIcon(key2, summary2, (Composer) composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String key2 = this.key;
                String summary2 = this.summary;
                ((Integer) param).getClass();
                SettingsScreenKt.SettingsScreen(key2, summary2, (Composer) composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                String key2 = this.key;
                String summary2 = this.summary;
                ((Integer) param).getClass();
                SettingsScreenKt.SettingsScreen(key2, summary2, (Composer) composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
