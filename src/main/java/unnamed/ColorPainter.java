/*
 * Painter that fills its area with one fixed color, applying whatever alpha and color filter the
 * framework hands it through applyAlpha and applyColorFilter at draw time.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ColorPainter extends Painter {
   public ColorFilterValue colorFilter;
   public final long color;
   public float alpha;
   // Packed NaN width and height.
   public final long intrinsicSize;

   public ColorPainter(long color) {
      this.color = color;
      // Starts fully opaque until applyAlpha replaces it.
      alpha = 1.0F;
      intrinsicSize = 9205357640488583168L;
   }

   @Override
   public final long getIntrinsicSize_NH_jbRc() {
      return intrinsicSize;
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      this.alpha = alpha;
      // Returning true reports that the painter applies alpha itself when drawing.
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilterValue colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final void onDraw(CanvasDrawScope2 scope) {
      CanvasDrawScope2.drawPathWithDefaults$default(scope, color, 0L, 0L, alpha, null, colorFilter, 86);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hash use only the color, so painters differing in alpha or filter compare
      // equal.
      return this == other ? true : (other instanceof ColorPainter ? Colors.areEqual(color, ((ColorPainter)other).color) : false);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(color);
   }

   @Override
   public final String toString() {
      return "ColorPainter(color=" + Colors.formatColor(color) + ")";
   }
}
