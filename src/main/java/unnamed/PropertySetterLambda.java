/*
 * One-argument lambda that reads a single Compose State and applies its value to a graphics layer
 * or a draw scope, with the action chosen by selector. Layer cases set alpha or translation on
 * LayerProperties. Draw cases fill a rectangle with a colour taken from the state, or with
 * ColorConstants.BASE given the state's float as alpha. The state is read on each call, so each
 * invocation uses the state's current value. Every case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class PropertySetterLambda implements UnaryFunction {
    public final int selector;

    public State state;

    public PropertySetterLambda(final int selector) {
        this.selector = selector;
    }

    /**
     * The selector-only constructor leaves state null; it must be assigned before invoke, because
     * every case reads it.
     */
    public PropertySetterLambda(final State state, final int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override public final Object invoke(final Object argument) {
        final Unit result = Unit.INSTANCE;
        // Read once per call. The cases cast its value to Number, ColorValue or DpValue, so the
        // state's type must match the selector.
        final State state = this.state;
        switch (selector) {
            case 0: {
                // The argument is cast through LayerScope and then to LayerProperties at the
                // setter, so it must be a LayerProperties.
                final DensityScope density = (LayerScope)argument;
                density.getClass();
                // The int state value is passed through toDp, and the returned float becomes the Y
                // translation.
                final float translation = density.toDp(((Number)state.getValue()).intValue());
                ((LayerProperties)density).setTranslationY(translation);
                return result;
            }
            case 1: {
                final DrawingScope scope = (DrawingScope)argument;
                final long color = ((ColorValue)state.getValue()).value;
                // An unspecified colour draws nothing, leaving the scope untouched for this call.
                if (!ColorValue.equalsValue(color, ColorValue.UNSPECIFIED)) {
                    // Fills the whole scope with the state's colour; the remaining arguments are
                    // the same in every draw case.
                    DrawingScope.drawRectDefault(scope, color, 0L, 0L, 0.0f, null, null, 126);
                }
                return result;
            }
            case 2: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                // Alpha is set straight from the state's float, with no clamping.
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 3: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // The colour is the base colour given the state's float as alpha, so the fill
                // fades with the state.
                DrawingScope.drawRectDefault(scope, ColorValue.withAlpha(ColorConstants.BASE, ((Number)state.getValue()).floatValue()), 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 4: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // Same faded fill as case 3.
                DrawingScope.drawRectDefault(scope, ColorValue.withAlpha(ColorConstants.BASE, ((Number)state.getValue()).floatValue()), 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 5: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // Unlike case 1, the colour is drawn even when it equals ColorValue.UNSPECIFIED.
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 6: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // Same unconditional fill as case 5.
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 7: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 8: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                // The state holds a dp value, and multiplying by the layer's density gives pixels:
                // 12 dp at density 2.5 becomes a 30 px Y translation.
                final float value = ((DpValue)state.getValue()).value;
                final LayerProperties properties = (LayerProperties)layer;
                properties.setTranslationY(properties.densitySource.getDensity() * value);
                return result;
            }
            case 9: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                // Identical to case 8 up to the fade step below.
                final float value = ((DpValue)state.getValue()).value;
                final LayerProperties properties = (LayerProperties)layer;
                properties.setTranslationY(properties.densitySource.getDensity() * value);
                // Reads back the translation just set. Only downward moves fade, and the height is
                // the low 32 bits of the packed size read as float bits. A translation of 50 over
                // height 200 gives alpha 0.75, and a move of the full height or more gives 0 or
                // below.
                final float translationY = properties.translationY;
                if (translationY > 0.0f) {
                    // fade out while moving down by the layer's height
                    properties.setAlpha(1.0f - Math.abs(translationY) / Float.intBitsToFloat((int)(0xffffffffL & properties.size)));
                }
                return result;
            }
            case 10: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float value = ((DpValue)state.getValue()).value;
                final LayerProperties properties = (LayerProperties)layer;
                // Same translation and fade as case 9.
                properties.setTranslationY(properties.densitySource.getDensity() * value);
                final float translationY = properties.translationY;
                if (translationY > 0.0f) {
                    properties.setAlpha(1.0f - Math.abs(translationY) / Float.intBitsToFloat((int)(0xffffffffL & properties.size)));
                }
                return result;
            }
            case 11: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                // Same alpha assignment as case 2; cases 12, 13, 18, 21, 23, 26 and 27 repeat it.
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 12: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 13: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 14: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // Same faded base-colour fill as cases 3 and 4; cases 15 and 25 repeat it.
                DrawingScope.drawRectDefault(scope, ColorValue.withAlpha(ColorConstants.BASE, ((Number)state.getValue()).floatValue()), 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 15: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ColorValue.withAlpha(ColorConstants.BASE, ((Number)state.getValue()).floatValue()), 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 16: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                // Same unconditional colour fill as case 5; cases 17, 22, 24 and 28 repeat it.
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 17: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 18: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 19: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                // Negates the state's float, so a positive value moves the layer up.
                final float translation = -((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setTranslationY(translation);
                return result;
            }
            case 20: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final LayerProperties properties = (LayerProperties)layer;
                // A distance of 34 dp, converted to pixels through the layer's density.
                final float distance = properties.densitySource.getDensity() * 34.0f;
                // The state's float moves the layer left and down by the same amount: value 0.5 at
                // density 2 gives distance 68, so X becomes -34 and Y becomes 34.
                properties.setTranslationX(((Number)state.getValue()).floatValue() * -distance);
                properties.setTranslationY(((Number)state.getValue()).floatValue() * distance);
                return result;
            }
            case 21: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 22: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 23: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 24: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 25: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ColorValue.withAlpha(ColorConstants.BASE, ((Number)state.getValue()).floatValue()), 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 26: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 27: {
                final LayerScope layer = (LayerScope)argument;
                layer.getClass();
                final float floatValue = ((Number)state.getValue()).floatValue();
                ((LayerProperties)layer).setAlpha(floatValue);
                return result;
            }
            case 28: {
                final DrawingScope scope = (DrawingScope)argument;
                scope.getClass();
                DrawingScope.drawRectDefault(scope, ((ColorValue)state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            default: {
                final DensityScope density = (LayerScope)argument;
                density.getClass();
                // The default matches case 0: the int state passed through toDp becomes the Y
                // translation.
                final float translation = density.toDp(((Number)state.getValue()).intValue());
                ((LayerProperties)density).setTranslationY(translation);
                return result;
            }
        }
    }
}
