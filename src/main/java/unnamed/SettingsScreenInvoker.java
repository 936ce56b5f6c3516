/*
 * Composable callback that renders the settings content for kind 0 and the settings navigation
 * host for any other kind. It passes the stored NavHostController and the Composer argument.
 */
package unnamed;

import com.obrodex.android.settings.ui.SettingsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenInvoker implements Function2 {
    public final int kind;
    public NavHostController navController;

    public SettingsScreenInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches use this controller, read once before the switch. The Integer argument is
        // unboxed and otherwise ignored.
        NavHostController navHostController = this.navController;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                SettingsScreenKt.SettingsContent(navHostController, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            default:
                SettingsScreenKt.SettingsNavHost(navHostController, composer, ComposeHelpers.interleaveBits(1));
                return unit;
        }
    }
}
