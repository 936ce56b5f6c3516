/*
 * Draws a reticle with a text label. It measures the text, draws a box around it near the top at
 * half alpha, draws the text, then draws an outer and an inner circle. The circles go straight to
 * the canvas when the reticle state is locked, and otherwise through the reused paintTheme path.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ReticleComposables;
import com.obrodex.android.ui.entity.ReticleState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class SliderDrawer implements UnaryFunction {

   public TextMeasurer2 textLayout;
   public AnnotatedString fontResolver;
   public TextStyle measurePolicy;
   public ReticleState layoutState;
   public long offset;
   public PathWrapper paintTheme;

   @Override
   public final Object invoke(Object o) {
      TextMeasurer2 textLayout = this.textLayout;
      AnnotatedString fontResolver = this.fontResolver;
      TextStyle measurePolicy = this.measurePolicy;
      ReticleState layoutState = this.layoutState;
      long offset = this.offset;
      PathWrapper paintTheme = this.paintTheme;
      CanvasDrawScope2 scope = (CanvasDrawScope2)o;
      // Sizes and offsets are two floats packed into a long: x in the high bits, y in the low bits.
      float centerX = Float.intBitsToFloat((int)(scope.getCenter() >> 32));
      // centerY is height minus width plus centerX; for 200 wide by 300 high it is 300 - 200 + 100
      // = 200, so the outer circle spans y 104 to 296.
      float centerY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int)(scope.getSize() >> 32))
            + centerX;
      // Both radii scale with width: 200 wide gives an outer radius of 96 and an inner radius of
      // 20.
      float outerRadius = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 2.0F - 4.0F;
      float innerRadius = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / 10.0F;
      // This one stroke is shared by the box outline and every circle.
      StrokeStyle stroke = new StrokeStyle(4.0F, 0.0F, 0, 0, 30);
      long textSize = TextMeasurer2.measure(textLayout, fontResolver, measurePolicy, 0, false, 0, null, 0L, null, null, null, 2044).size;
      int textWidth = (int)(textSize >> 32);
      // textWidth / 2 is integer division, so a 41-wide text centred at 100 starts at 80.
      float textLeft = centerX - textWidth / 2;
      // Both corner radii are 10, packed the same way as sizes.
      long cornerRadius = (long)Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(10.0F) & 0xffffffffL;
      long baseColor = Colors.baseColor;
      long backgroundColor = Colors.withAlpha(baseColor, 0.5F);
      // The box reaches 15 past the text on each side and runs from y 7.5 to textHeight + 22.5,
      // leaving 7.5 above and below the text drawn at y 15.
      float boxLeft = textLeft - 15.0F;
      long boxTopLeft = (long)Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(7.5F) & 0xffffffffL;
      float boxWidth = textWidth + 30.0F;
      float boxHeight = (int)(textSize & 0xffffffffL) + 15.0F;
      CanvasDrawScope2.drawOvalWithDefaults(scope, backgroundColor, boxTopLeft,
            (long)Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL, cornerRadius, stroke,
            0.0F, 224);
      // The same box again at the same alpha, now drawn with EmptyDrawOptions instead of the
      // stroke.
      CanvasDrawScope2.drawOvalWithDefaults(scope, Colors.withAlpha(baseColor, 0.5F),
            (long)Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(7.5F) & 0xffffffffL,
            (long)Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL, cornerRadius,
            EmptyDrawOptions.INSTANCE, 0.0F, 224);
      GraphicsUtils.drawLayoutWithOffset(scope, textLayout, fontResolver,
            (long)Float.floatToRawIntBits(textLeft) << 32 | Float.floatToRawIntBits(15.0F) & 0xffffffffL);
      // When locked, both circles are drawn directly. Otherwise paintTheme is cleared, so no circle
      // of an earlier draw stays in it, and both are added to it and drawn as one path.
      if(layoutState.isLock) {
         long circleCenter = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
         CanvasDrawScope2.drawRectSizeWithDefaults(scope, offset, outerRadius, circleCenter, stroke, 104);
         CanvasDrawScope2.drawRectSizeWithDefaults(scope, offset, innerRadius, circleCenter, stroke, 104);
      } else {
         paintTheme.reset();
         ReticleComposables.addCircle(paintTheme, outerRadius, centerX, centerY);
         ReticleComposables.addCircle(paintTheme, innerRadius, centerX, centerY);
         CanvasDrawScope2.drawCircleWithDefaults(scope, paintTheme, offset, 0.0F, stroke, 52);
      }

      return Unit.INSTANCE;
   }

}
