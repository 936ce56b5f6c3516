package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;

import java.lang.invoke.VarHandle;

/**
 * Composable body that lays out the tablet footer from the captured panel, offsets and size state.
 */
public final class ComposeLayoutBlock implements TriFunction {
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
        // With the getClass call above, a null flag or scope throws before any composition work.
        scopeObj.getClass();
        // Both come from baseOffset: with 20, multiplier is 70 and offset is 120.
        float multiplier = baseOffset + 50.0f;
        float offset = baseOffset + 100.0f;
        float dynamicValue = ((FloatState) sizeProvider).getFloatValue();
        Modifier2 baseModifier = LayoutModifiersKt.fillSize(ModifierCompanion.INSTANCE, 1.0f);
        ComposerImpl comp = (ComposerImpl) composer;
        boolean colorChanged = comp.changed(colorState);
        Object currentModifier = comp.rememberedValue();
        // Rebuilds the lambda only when colorState changed or nothing is remembered yet; otherwise
        // the remembered one is reused.
        if (colorChanged || currentModifier == ColorMenuHolder.EMPTY) {
            AnimatedValueLambda lambda = new AnimatedValueLambda(14);
            lambda.valueState = colorState;
            VarHandle.storeStoreFence();
            comp.updateValue(lambda);
            currentModifier = lambda;
        }
        ControlLayoutsKt.tabletFooter(panel, multiplier, offset, dynamicValue, androidx.compose.ui.graphics.d.a(baseModifier, (UnaryFunction) currentModifier), comp, 0);
        return Unit.INSTANCE;
    }
}
