/*
 * Draw callback that draws an oval in color, passing a long that packs the raw float bits of
 * strokeWidth into both its upper and lower 32 bits.
 */
package unnamed;

import kotlin.Unit;

public final class StrokeDrawAction implements UnaryFunction {
   public long color;
   public float strokeWidth;

   @Override
   public final Object invoke(Object scope) {
      CanvasDrawScope2.drawOvalWithDefaults((CanvasDrawScope2)scope, color, 0L, 0L, Float.floatToRawIntBits(strokeWidth) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(strokeWidth) << 32, null, 0.0F, 246);
      return Unit.INSTANCE;
   }
}
