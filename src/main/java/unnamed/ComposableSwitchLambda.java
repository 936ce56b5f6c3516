/*
 * Composable two-argument lambda that renders its stored content through
 * ScreenDefaults.ThemedContent, ignoring its incoming changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public androidx.compose.runtime.internal.ComposableLambda content;
    public final int kind;

    public ComposableSwitchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument is only null-checked; the call below always passes the fixed flags
        // from updateChangedFlags(7), whatever kind holds.
        switch (this.kind) {
            default:
                // ScreenDefaults.ThemedContent's restart (kind 3), the only kind built.
                ScreenDefaults.ThemedContent(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
