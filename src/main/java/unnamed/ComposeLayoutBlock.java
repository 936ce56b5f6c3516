/*
 * Composable body that lays out the camera screen's tablet footer from two offsets derived from
 * baseOffset, the current size value and a graphics-layer modifier. The layer block is kept in the
 * composer's remembered slot and rebuilt only when colorState changes or nothing is stored yet.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLayoutBlock implements Function3 {
    public ValueProvider2 colorState;
    public float baseOffset;
    public FloatValueState sizeProvider;
    public CameraScreenViewModel panel;

    @Override
    public Object invoke(Object scope, Object modifier, Object intWrapper) {
        CameraScreenViewModel panel = this.panel;
        float baseOffset = this.baseOffset;
        ValueProvider2 colorState = this.colorState;
        FloatValueState sizeProvider = this.sizeProvider;
        ComposeNode scopeObj = (ComposeNode) scope;
        Composer composer = (Composer) modifier;
        ((Integer) intWrapper).getClass();
        // getClass only forces a NullPointerException on a null scope; the scope is otherwise
        // unused.
        scopeObj.getClass();
        // Example: a baseOffset of 10 gives 60 here and 110 for the second offset.
        float multiplier = baseOffset + 50.0f;
        float offset = baseOffset + 100.0f;
        // Reading the state during composition subscribes this block to it, so size changes
        // trigger recomposition.
        float dynamicValue = ((MutableFloatState) sizeProvider).getFloatValue();
        Modifier baseModifier = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f);
        Composer comp = (Composer) composer;
        boolean colorChanged = comp.changed(colorState);
        Object currentModifier = comp.rememberedValue();
        if (colorChanged || currentModifier == Composer.Companion.getEmpty()) {
            AnimatedValueLambda lambda = new AnimatedValueLambda(14);
            lambda.valueState = colorState;
            // The fence makes the valueState write visible before the lambda is published into the
            // remembered slot.
            VarHandle.storeStoreFence();
            comp.updateRememberedValue(lambda);
            currentModifier = lambda;
        }
        ControlLayoutsKt.tabletFooter(panel, multiplier, offset, dynamicValue, GraphicsLayerModifierKt.graphicsLayer(baseModifier, (UnaryFunction) currentModifier), comp, 0);
        return Unit.INSTANCE;
    }
}
