/*
 * Draw lambda that paints an audio meter scale. It picks a reference label and a tick table from
 * the AudioMetering mode, and swaps in a smaller label style when the reference label is too wide.
 * For each tick it translates the canvas to the tick's x position, draws a stroke and, when
 * showLabels is set, a label, then translates back. All fields must be set before invoke runs.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioMetering;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MeterScaleLambda implements UnaryFunction {
    public float baseOffset;
    public float scale;
    public AudioMetering meteringMode;
    public TextMeasurer2 textStyle;
    public androidx.compose.ui.text.TextStyle spanStyle;
    public long lineOffset;
    public float barOffset;
    public long textOffset;
    public float barWidth;
    public boolean showLabels;

    @Override
    public final Object invoke(Object o) {
        float baseValue = this.baseOffset;
        float scaleValue = this.scale;
        AudioMetering modeValue = this.meteringMode;
        TextMeasurer2 measurerValue = this.textStyle;
        androidx.compose.ui.text.TextStyle spanValue = this.spanStyle;
        long lineValue = this.lineOffset;
        float barValue = this.barOffset;
        long offsetValue = this.textOffset;
        float widthValue = this.barWidth;
        boolean showValue = this.showLabels;
        CanvasDrawScope2 scope = (CanvasDrawScope2) o;
        scope.getClass();

        // Usable width is baseOffset plus the canvas width (the high 32 bits of the packed size)
        // minus scale. For example, base 0, width 300 and scale 20 give 280.
        float computedWidth = baseValue + Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scaleValue;
        androidx.compose.ui.text.TextStyle referenceSpan = spanValue;
        // Case numbers 1 and 2 both give fraction 0.083 with label "-50", and every other mode
        // gives 0.14 with "-30". With width 280, the fraction 0.083 sets a limit of about 23.2 px.
        Pair<Float, String> referenceInfo = switch (AudioMeteringSwitchMap.$SwitchMap$com$obrodex$android$utils$entity$AudioMetering[modeValue.ordinal()]) {
            case 2 -> new Pair<>(0.083F, "-50");
            default -> new Pair<>(0.14F, "-30");
            case 1 -> new Pair<>(0.083F, "-50");
        };

        float fractionLimit = ((Number) referenceInfo.component1()).floatValue();
        // The reference label's measured width, taken from the high 32 bits and truncated to int,
        // must fall below fraction times width for the style to stay unchanged.
        boolean needsReset = (int) (TextMeasurer2.measure(measurerValue, (String) referenceInfo.component2(), referenceSpan, 1020).size >> 32) < fractionLimit * computedWidth;
        androidx.compose.ui.text.TextStyle finalSpan = referenceSpan;
        if (!needsReset) {
            // A reference label that is too wide for the meter shrinks the label font to 70%.
            Preconditions.checkTextUnitArithmetic(lineValue);
            // The new size comes from lineOffset, not from the style's own size: its unit bits are
            // kept and its value is scaled by 0.7, so 12 becomes 8.4 in the same unit.
            finalSpan = TextStyle.copy(finalSpan, 0L, Preconditions.packTextUnit(0xFF00000000L & lineValue, TextUnitUtils.getValue(lineValue) * 0.7F), null, null, 0L, null, 0L, null, 16777213);
        }

        Integer[] tickArray;
        // Uses the same case numbers as the label choice, but here modes 1 and 2 get different
        // tables: ISO_TICKS and EV_TICKS_A, with EV_TICKS_B for all others.
        switch (AudioMeteringSwitchMap.$SwitchMap$com$obrodex$android$utils$entity$AudioMetering[modeValue.ordinal()]) {
            default -> tickArray = ProgressCurveTables.EV_TICKS_B;
            case 1 -> tickArray = ProgressCurveTables.ISO_TICKS;
            case 2 -> tickArray = ProgressCurveTables.EV_TICKS_A;
        }

        for (Integer item : tickArray) {
            // positionOf gives a fraction across the meter. For example, 0.5 with width 280 and
            // barOffset 10 puts the tick at x = 150.
            float positionX = MeterScale.positionOf(modeValue, item) * computedWidth + barValue;
            Matrix2 matrix = (Matrix2) scope.getDrawContext().transform;
            matrix.translate(positionX, 0.0F);

            // The finally block undoes the translation even when drawing throws, so each later
            // tick starts from the untranslated canvas.
            try {
                String labelText = String.valueOf(item);
                long originColor = Float.floatToRawIntBits(0.0F);
                // Packs two floats into one long, 0 in the high half and barWidth in the low half.
                long stroke = Float.floatToRawIntBits(widthValue) & 0xFFFFFFFFL;
                CanvasDrawScope2.drawStrokeWithDefaults(scope, offsetValue, 0L, stroke | originColor << 32, scaleValue, 0, null, 496);
                if (!StringsKt.isBlank(labelText) && showValue) {
                    long textSize = TextMeasurer2.measure(measurerValue, labelText, finalSpan, 1020).size;
                    long offset = IndexChecks.fromSize(textSize);
                    // The label origin packs -textWidth/2 into the high half and 2 * barWidth into
                    // the low half, which centres the text on the tick. A 31 px label starts at
                    // -15.5.
                    long backgroundColor = Float.floatToRawIntBits(-((int) (textSize >> 32)) / 2.0F);
                    long valueColor = Float.floatToRawIntBits(2.0F * widthValue) & 0xFFFFFFFFL;
                    GraphicsUtils.drawTextWithStyle(scope, measurerValue, labelText, backgroundColor << 32 | valueColor, finalSpan, offset, 368);
                }
            } finally {
                Matrix2 restoreMatrix = (Matrix2) scope.getDrawContext().transform;
                restoreMatrix.translate(-positionX, -0.0F);
            }
        }

        return Unit.INSTANCE;
    }
}
