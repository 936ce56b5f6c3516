/*
 * Applies one observed state value to a drawing scope or a graphics layer, with the action chosen
 * by the variant fixed at construction. Each call reads the shared state field again, casts the
 * argument to the type that branch expects, applies the value and returns Kotlin's Unit. Variant 0
 * fills a rectangle with a color. Variants 1 and 3 set alpha and variant 2 sets uniform scale, all
 * from a number. Variants 4 to 6 turn a dp value into a pixel translation. Every other variant
 * hides the layer when a boolean reading of the state is true.
 */
package unnamed;

import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import kotlin.Unit;

public final class AnimatedValueLambda implements UnaryFunction {
    /**
     * Assign this before the first invoke. The constructor leaves it null, and the color, number
     * and dp branches call getValue on it directly.
     */
    public ValueProvider2 state;
    /**
     * Selects the branch in invoke. Values 7 to 13 and any value outside 0 to 13 all take the same
     * alpha path.
     */
    public final int variant;

    public AnimatedValueLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        float opaque = 1.0f;
        Unit result = Unit.INSTANCE;
        ValueProvider2 state = this.state;
        switch (i) {
            case 0: {
                DrawingScope scope = (DrawingScope) obj;
                // Only the color comes from the state. A state holding anything other than a
                // ColorValue throws ClassCastException here.
                DrawingScope.drawRectDefault(scope, ((ColorValue) state.getValue()).value, 0L, 0L, 0.0f, null, null, 126);
                return result;
            }
            case 1: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                // Any Number works because floatValue converts it. For example, an Integer 1 gives
                // alpha 1.0.
                float floatValue = ((Number) state.getValue()).floatValue();
                ((GraphicsLayerProperties) target).setAlpha(floatValue);
                return result;
            }
            case 2: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float floatValue = ((Number) state.getValue()).floatValue();
                GraphicsLayerProperties properties = (GraphicsLayerProperties) target;
                properties.setScaleX(floatValue);
                // Both axes take the state's value, so the layer scales uniformly. A value of 0.5
                // halves it in both directions.
                properties.setScaleY(((Number) state.getValue()).floatValue());
                // Scaling happens about the TransformOrigins.PIVOT origin, replacing whatever
                // origin the layer had before.
                properties.setTransformOrigin(TransformOrigins.PIVOT);
                return result;
            }
            case 3: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float floatValue = ((Number) state.getValue()).floatValue();
                ((GraphicsLayerProperties) target).setAlpha(floatValue);
                return result;
            }
            case 4: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float dp = ((DpValue) state.getValue()).value;
                GraphicsLayerProperties properties = (GraphicsLayerProperties) target;
                // The dp value is converted to pixels with the layer's own density. For example, 8
                // dp at density 2.5 becomes a translation of 20 px.
                properties.setTranslation(properties.densityScope.getDensity() * dp);
                return result;
            }
            case 5: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float dp = ((DpValue) state.getValue()).value;
                GraphicsLayerProperties properties = (GraphicsLayerProperties) target;
                properties.setTranslation(properties.densityScope.getDensity() * dp);
                return result;
            }
            case 6: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float dp = ((DpValue) state.getValue()).value;
                GraphicsLayerProperties properties = (GraphicsLayerProperties) target;
                properties.setTranslation(properties.densityScope.getDensity() * dp);
                return result;
            }
            case 7: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                // A true reading makes the layer invisible (alpha 0) and false makes it fully
                // opaque (alpha 1). How the state is read as a boolean is up to readBoolean.
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 8: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 9: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 10: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 11: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 12: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            case 13: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
            // Any variant without its own case, including negative ones, ends up here.
            default: {
                GraphicsLayerTarget target = (GraphicsLayerTarget) obj;
                float alpha = ControlLayoutsKt.readBoolean(state) ? 0.0f : opaque;
                ((GraphicsLayerProperties) target).setAlpha(alpha);
                return result;
            }
        }
    }
}
