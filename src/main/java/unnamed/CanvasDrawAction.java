/*
 * Draws two rectangles, one with startOffset and one with endOffset, centred horizontally in the
 * canvas across a span three times an 8-unit size.
 */
package unnamed;

import kotlin.Unit;

public final class CanvasDrawAction implements UnaryFunction {
   public long startOffset;
   public long endOffset;

   @Override
   public final Object invoke(Object arg) {
      long startOffset = this.startOffset;
      long endOffset = this.endOffset;
      CanvasDrawScope2 scope = (CanvasDrawScope2) arg;

      scope.getClass();
      float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
      float size = scope.toPx(8.0F);
      // Example: a width of 300 px and a size of 24 px give start 114, so the first rectangle sits
      // at x 126 and the second at x 174, both at y -24.
      float start = (width - 3.0F * size) / 2.0F;
      float half = size / 2.0F;
      float top = -size;
      // Packed offsets hold x in the high 32 bits and y in the low 32 bits.
      CanvasDrawScope2.drawRectSizeWithDefaults(scope, startOffset, half,
         (long) Float.floatToRawIntBits(start + half) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
         null, 120);
      long secondX = Float.floatToRawIntBits(2.0F * size + start + half);
      CanvasDrawScope2.drawRectSizeWithDefaults(scope, endOffset, half,
         Float.floatToRawIntBits(top) & 0xffffffffL | secondX << 32,
         null, 120);
      return Unit.INSTANCE;
   }
}
