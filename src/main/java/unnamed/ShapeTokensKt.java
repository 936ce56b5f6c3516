/*
 * Resolves a shape key token to a concrete Shape, reading the current Shapes theme from the
 * LocalShapes composition local. Most tokens return a Shapes field directly; the Top, Start and
 * End variants derive a copy with some corners zeroed, while CornerFull and CornerNone return
 * fixed shapes that ignore the theme.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;

public abstract class ShapeTokensKt {

    public static final ValueWrapperFactory LocalShapes;

    static {
        CompositionLocalDefaults compositionLocalDefaults = new CompositionLocalDefaults(27);
        LocalShapes = new ValueWrapperFactory(compositionLocalDefaults);
    }

    public static final Shape getShape(ShapeKeyTokens tokens, Composer composer) {
        ValueWrapperFactory localShapes = ShapeTokensKt.LocalShapes;
        // consume reads the value provided for LocalShapes at this point of the composition, so
        // this must be called while composing.
        Shapes shapes = (Shapes) ((Composer) composer).consume(localShapes);
        switch (tokens) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                return topCorners(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return topCorners(shapes.extraSmall);
            case CornerFull:
                return CornerSizes.circle;
            case CornerLarge:
                return shapes.large;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeEnd:
                {
                    CornerSize zero = CornerSizeDefaults.zero;
                    // In each CornerShape.copy call here the set bits of the last argument line up
                    // with the null corner arguments: 6 has bits 2 and 4 for positions two and
                    // three, 9 has bits 1 and 8 for positions one and four.
                    return CornerShape.copy(shapes.large, zero, null, null, zero, 6);
                }
            case CornerLargeTop:
                return topCorners(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return CommonUtils.rectangleShape;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                {
                    CornerSize zero = CornerSizeDefaults.zero;
                    return CornerShape.copy(shapes.large, null, zero, zero, null, 9);
                }
            default:
                // Reached only for a token with no case above; noWhenBranchMatched runs first and
                // null is returned only if that call returns.
                WhenErrors.noWhenBranchMatched();
                return null;
        }
    }

    public static CornerShape topCorners(CornerShape shape) {
        CornerSize zero = CornerSizeDefaults.zero;
        // Zeroes the third and fourth corner arguments and passes null for the first two, whose
        // positions match the bits of 3.
        return CornerShape.copy(shape, null, null, zero, zero, 3);
    }
}
