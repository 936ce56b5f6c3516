/*
 * A two-argument Compose callback that renders a settings node. Kind 0 draws SettingsLazyList for
 * node, and any other kind draws SettingsEntryContent. The Composer comes from the first argument.
 * The second argument is only cast to Integer and null-checked. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SettingsCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public SettingsNode node;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();

        // kind is final and set in the constructor, so each instance always takes the same branch.
        switch (kind) {
            case 0: {
                com.obrodex.android.settings.ui.category.SettingsComposablesKt.SettingsLazyList(this.node, composer,
                        ComposeHelpers.interleaveBits(1));
                break;
            }
            default: {
                com.obrodex.android.settings.ui.category.SettingsComposablesKt.SettingsEntryContent(this.node, composer,
                        ComposeHelpers.interleaveBits(1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
