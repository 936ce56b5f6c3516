/*
 * Holds four Material 3 tokens fixed in the static initializer: the InverseSurface and
 * InverseOnSurface colors, the CornerExtraSmall shape and the BodySmall typography.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ThemeTokens {
    public static final androidx.compose.material3.tokens.TypographyKeyTokens bodySmallTypography;
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens inverseSurfaceColor;
    public static final androidx.compose.material3.tokens.ShapeKeyTokens extraSmallShape;

    static {
        // The fields are assigned in a different order than they are declared. None depends on
        // another, so the order has no effect.
        inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
        extraSmallShape = ShapeKeyTokens.CornerExtraSmall;
        inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
        bodySmallTypography = TypographyKeyTokens.BodySmall;
    }
}
