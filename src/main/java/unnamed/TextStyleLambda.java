/*
 * Composable content for a BoxWithConstraints scope: it packs the box's pixel size and draws
 * colors.text with FittedText, dropping the fallback style while shape.selected is true.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class TextStyleLambda implements Function3 {
    public LabelText colors;
    public TextStyle textStyle;
    public ControlState shape;
    public TextStyle fallbackStyle;
    public long packedOffset;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();

        // If bits 1 and 2 are both clear, the scope's change state is unknown, so the composer is
        // asked: 4 marks it changed and 2 unchanged.
        if ((changed & 0b0110) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 0b0100 : 0b0010;
        }

        // 0x13 keeps bits 0, 1 and 4, and only the value 18 (scope unchanged, bit 4 set, bit 0
        // clear) lets the composer skip the body.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        DensityConversions density = (DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity());
        int heightPx = density.roundToPx(boxWithConstraintsScope.maxHeight());
        // Height fills the upper 32 bits and width the lower; the mask stops a negative width from
        // sign-extending over the height, e.g. 100 and 200 pack to (100 << 32) | 200.
        long constraints = (((long) heightPx) << 32) | (density.roundToPx(boxWithConstraintsScope.maxWidth()) & 0xffffffffL);

        TextStyle fallbackFont = shape.selected ? null : this.fallbackStyle;
        var text = this.colors.text;

        ComposeUiUtils2.FittedText(
                text,
                this.textStyle,
                fallbackFont,
                this.packedOffset,
                constraints,
                composer,
                0);

        return Unit.INSTANCE;
    }
}
