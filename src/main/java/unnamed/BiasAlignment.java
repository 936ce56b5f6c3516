/*
 * Places a box of one size inside a larger space from two biases, where -1, 0 and 1 put it at the
 * start, the centre or the end of each axis. The horizontal bias is mirrored for right-to-left
 * layouts. Two instances are equal when both biases compare equal with Float.compare.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class BiasAlignment implements Alignment {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   // Sizes and the result pack the width or x in the high 32 bits and the height or y in the low 32 bits
   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // Half the free height, which is the vertical offset for a bias of 0; it goes negative when
      // the box is taller than the space.
      float centerY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
      LayoutDirection ltr = LayoutDirection.Ltr;
      float bias = horizontalBias;
      // (bias + 1) times half the free width maps -1 to 0 and 1 to the full free width: with a
      // space 100 wide, a box 20 wide and bias 0 this gives (0 + 1) * 40 = 40. Negating the bias
      // when the direction is not Ltr mirrors it, so -1 lands at x = 80.
      float x = ((layoutDirection != ltr ? bias * -1.0F : bias) + 1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
      float y = (1.0F + verticalBias) * centerY;
      int roundedX = Math.round(x);
      // Masking y to 32 bits keeps a negative y from filling the high half, where x goes.
      return Math.round(y) & 0xffffffffL | (long) roundedX << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else {
         BiasAlignment alignment = (BiasAlignment) other;
         if (Float.compare(horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(horizontalBias);
      return Float.hashCode(verticalBias) + hash * 31;
   }

   @Override
   public final String toString() {
      return StringUtils.appendClosing(new StringBuilder("BiasAlignment(horizontalBias=").append(horizontalBias).append(", verticalBias="), verticalBias, ')');
   }
}
