/*
 * Holds shared Compose theme values and a composable that wraps content in MaterialTheme with
 * defaultTheme and the app typography. ThemedContent follows the restart-group protocol: it may
 * skip when the composer allows, and registers a lambda holding the same content so the scope can
 * re-run it on recomposition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Default colour scheme, theme composition locals and the themed content wrapper for app screens.
 */
public abstract class ScreenDefaults {
    public static final androidx.compose.material3.ColorScheme defaultTheme = ScreenDefaultsComposeKt.defaultColorScheme();

    public static final ProvidableCompositionLocal loadingSpec = LocalWindowInfoKt.getLocalWindowInfo();

    public static final ProvidableCompositionLocal getSecondarySpec() {
        return secondarySpec;
    }

    /**
     * A static composition local recomposes every reader when its provided value changes, instead
     * of tracking individual reads.
     */
    public static final ProvidableCompositionLocal secondarySpec = CompositionLocalKt.staticCompositionLocalOf(new ViewModelFactory(3));

    public static final void ThemedContent(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int _changed) {
        Composer $composer = composer;
        $composer.startRestartGroup(-1106167537);
        // The body runs unless the low two bits of _changed equal 2; for example _changed 6 lets
        // the composer skip, while 7 forces execution.
        if ($composer.shouldExecute((_changed & 3) != 2, _changed & 1)) {
            androidx.compose.material3.Typography typography = TypographyDefaults.typography;
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(defaultTheme, null, typography, (kotlin.jvm.functions.Function2) content, $composer, 3462, 2);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart scope was created, and then nothing is
        // registered.
        if (scope != null) {
            ComposableSwitchLambda lambda = new ComposableSwitchLambda(3);
            lambda.content = content;
            // Publish the lambda's fields before it becomes visible to the scope
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }
}
