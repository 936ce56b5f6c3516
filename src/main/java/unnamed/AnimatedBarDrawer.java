/*
 * Draws an animated pair of bars onto the Canvas2D passed to invoke. It first calls translateQuad
 * and rotateQuad at position 0 in barColor. It then calls them again at the first and second
 * positions read from animationState, each in highlight or base color depending on its highlighted
 * flag and faded by animationOutput as alpha. The public fields must be set before invoke runs,
 * and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedBarDrawer implements Function1 {
    public float barWidth;
    public ValueProvider2 animationState;
    public float animationOutput;
    public long barColor;
    public float maxHeight;

    @Override
    public final Object invoke(Object canvas) {
        float barWidth = this.barWidth;
        float maxHeight = this.maxHeight;
        long barColor = this.barColor;
        float alpha = this.animationOutput;
        ValueProvider2 animationState = this.animationState;
        Canvas2D canvas2D = (Canvas2D) canvas;
        canvas2D.getClass();
        CodecUtilsKt.translateQuad(barWidth, maxHeight, 0.0F, barColor, canvas2D);
        CodecUtilsKt.rotateQuad(barWidth, maxHeight, 0.0F, barColor, canvas2D);
        CodecUtilsKt.translateQuad(barWidth, maxHeight, ((AnimationValues) animationState.getValue()).first, Colors.withAlpha(((AnimationValues) animationState.getValue()).firstHighlighted ? ColorPalette.highlight : Colors.base, alpha), canvas2D);
        CodecUtilsKt.rotateQuad(barWidth, maxHeight, ((AnimationValues) animationState.getValue()).second, Colors.withAlpha(((AnimationValues) animationState.getValue()).secondHighlighted ? ColorPalette.highlight : Colors.base, alpha), canvas2D);
        return Unit.INSTANCE;
    }
}
