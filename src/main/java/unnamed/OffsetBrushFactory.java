/*
 * Wraps a non-solid brush in a single OffsetBrush. Its offset is minus the density plus the
 * offsets of any OffsetBrush layers it unwraps.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.unit.Density;

public final class OffsetBrushFactory {
   public Density offsetSource;

   public Brush withOffset(Brush source) {
      // Solid color brushes are returned unchanged, without a wrapper.
      if (source instanceof SolidColorBrush) {
         return source;
      }
      // For example, density 2 and one nested offset of 5 give a final offset of 3.
      float offset = -this.offsetSource.getDensity();
      OffsetBrush result = new OffsetBrush();
      // Unwrap nested offset brushes and sum their offsets
      while (source instanceof OffsetBrush) {
         OffsetBrush nested = (OffsetBrush) source;
         offset += nested.offset;
         source = nested.brush;
      }
      result.brush = source;
      result.offset = offset;
      // Makes the brush and offset stores complete before the result reference is stored anywhere.
      VarHandle.storeStoreFence();
      return result;
   }
}
