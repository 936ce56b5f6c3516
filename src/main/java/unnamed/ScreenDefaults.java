package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Default colour scheme, theme composition locals and the themed content wrapper for app screens.
 */
public abstract class ScreenDefaults {
    /**
     * Arguments are positional, so their order must match the ThemeColors constructor. Background
     * and surface come from their own token classes, and the slot after onSurfaceVariant reuses
     * SchemeColorTokens.primary.
     */
    public static final ThemeColors defaultTheme = new ThemeColors(
            SchemeColorTokens.primary,
            SchemeColorTokens.onPrimary,
            SchemeColorTokens.primaryContainer,
            SchemeColorTokens.onPrimaryContainer,
            SchemeColorTokens.inversePrimary,
            SchemeColorTokens.secondary,
            SchemeColorTokens.onSecondary,
            SchemeColorTokens.secondaryContainer,
            SchemeColorTokens.onSecondaryContainer,
            SchemeColorTokens.tertiary,
            SchemeColorTokens.onTertiary,
            SchemeColorTokens.tertiaryContainer,
            SchemeColorTokens.onTertiaryContainer,
            BackgroundColorTokens.background,
            BackgroundColorTokens.onBackground,
            SurfaceColorTokens.surface,
            SchemeColorTokens.onSurface,
            SchemeColorTokens.surfaceVariant,
            SchemeColorTokens.onSurfaceVariant,
            SchemeColorTokens.primary,
            SchemeColorTokens.inverseSurface,
            SchemeColorTokens.inverseOnSurface,
            SchemeColorTokens.error,
            SchemeColorTokens.onError,
            SchemeColorTokens.errorContainer,
            SchemeColorTokens.onErrorContainer,
            SchemeColorTokens.outline,
            SchemeColorTokens.outlineVariant,
            SchemeColorTokens.scrim,
            SchemeColorTokens.surfaceBright,
            SchemeColorTokens.surfaceContainer,
            SchemeColorTokens.surfaceContainerHigh,
            SchemeColorTokens.surfaceContainerHighest,
            SchemeColorTokens.surfaceContainerLow,
            SchemeColorTokens.surfaceContainerLowest,
            SchemeColorTokens.surfaceDim,
            SchemeColorTokens.primaryFixed,
            SchemeColorTokens.primaryFixedDim,
            SchemeColorTokens.onPrimaryFixed,
            SchemeColorTokens.onPrimaryFixedVariant,
            SchemeColorTokens.secondaryFixed,
            SchemeColorTokens.secondaryFixedDim,
            SchemeColorTokens.onSecondaryFixed,
            SchemeColorTokens.onSecondaryFixedVariant,
            SchemeColorTokens.tertiaryFixed,
            SchemeColorTokens.tertiaryFixedDim,
            SchemeColorTokens.onTertiaryFixed,
            SchemeColorTokens.onTertiaryFixedVariant
    );

    /**
     * Differs from secondarySpec only in the variant passed to DefaultSpecFactory.
     */
    public static final ScreenThemePublisher loadingSpec = MediaCodecUtils.createLazyHolder(new DefaultSpecFactory(2));

    /**
     * Static fields initialise in textual order, so a call made while ScreenDefaults is still
     * initialising, before secondarySpec is assigned, returns null.
     */
    public static final ScreenThemePublisher getSecondarySpec() {
        return secondarySpec;
    }

    public static final ScreenThemePublisher secondarySpec = MediaCodecUtils.createLazyHolder(new DefaultSpecFactory(3));

    /**
     * Wraps content in the fixed defaultTheme and TypographyDefaults.textStyles.
     */
    public static final void ThemedContent(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int _changed) {
        Composer $composer = (Composer) composer;
        $composer.startReplaceGroup(-1106167537);
        // The second argument is false only when the low two bits of _changed equal 2; for
        // example, 6 & 3 = 2.
        if ($composer.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
            Typography typography = TypographyDefaults.textStyles;
            TextComposable.Text(defaultTheme, null, typography, content, $composer, 3462, 2);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        // Only when a scope is returned does it get a lambda holding the same content, so this
        // group can be run again later.
        if (scope != null) {
            ComposableSwitchLambda lambda = new ComposableSwitchLambda(3);
            lambda.content = content;
            // Publish the lambda's fields before it becomes visible to the scope
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }
}
