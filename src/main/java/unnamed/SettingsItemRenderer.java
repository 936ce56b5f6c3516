/*
 * Adapts a composable call to a two-argument function: invoke passes its stored fields and the
 * Composer given as first argument to OptionalErrorSection, ignores the second argument, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsItemRenderer implements Function2 {
    public StateStore settingsItem;
    public boolean checked;
    public int titleRes;
    public int changedFlags;
    public int extraFlags;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The lowest bit of changedFlags is forced on before interleaveBits is applied.
        com.obrodex.android.settings.ui.components.LiveStreamComponents.OptionalErrorSection(this.settingsItem, this.checked, this.titleRes, (Composer) obj, ComposeHelpers.interleaveBits(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
