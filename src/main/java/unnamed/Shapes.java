package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** The rounded shapes the screens draw with, by corner radius in dp. */
public final class Shapes {
    private Shapes() {
    }

    /** A shape whose four corners are rounded by [radius] dp. */
    public static RoundedCornerShape rounded(float radius) {
        return ShapeSizes.roundedDp(radius);
    }

    /** The same shape as [rounded], under the name the slate and reticle screens use. */
    public static RoundedCornerShape roundedCorner(float radius) {
        return rounded(radius);
    }
}
