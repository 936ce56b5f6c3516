/*
 * Static drawer constants: a container width of 80 and the CornerNone shape token, both set when
 * the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class DrawerTokens
{

    public static final float containerWidth;
    public static final ShapeKeyTokens containerShape;

    static {
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.SurfaceContainer;
        containerWidth = 80.0f;
        containerShape = ShapeKeyTokens.CornerNone;
    }
}
