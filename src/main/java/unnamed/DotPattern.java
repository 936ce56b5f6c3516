/*
 * Builds a single path of rounded rectangles, all in the constructor: dotCount dots stacked
 * dotSpacing apart, plus two columns of small markers down the left and right edges. A height of
 * zero leaves the path empty.
 */
package unnamed;

public final class DotPattern {
   public final int dotCount;
   public final float width;
   public final float height;
   public final float dotSpacing;
   public final PathWrapper path;

   public DotPattern(float width, float height, float dotSpacing, float dotSize, int dotCount, boolean horizontal) {
      this.dotCount = dotCount;
      this.width = width;
      this.height = height;
      this.dotSpacing = dotSpacing;
      PathWrapper newPath = PathUtils.createPath();
      if (height != 0.0F) {
         // Side inset used by the markers and by non-horizontal dots. For example, width 100 and
         // dotSize 30 give (100 - 39.9) / 2 = 30.05, and dotSpacing 40 then gives a vertical
         // padding of 5.
         float padding = (width - 1.33F * dotSize) / 2.0F;
         float verticalPadding = (dotSpacing - dotSize) / 2.0F;
         float cornerRadiusX = 10.0F;
         float cornerRadiusY = 10.0F;
         Rect2 pathRect;
         // Horizontal mode draws a dotSize square centred across the width; otherwise each dot
         // spans the width minus padding on both sides.
         if (horizontal) {
            float xOffset = (width - dotSize) / 2.0F;
            pathRect = new Rect2(xOffset, verticalPadding, xOffset + dotSize, verticalPadding + dotSize);
         } else {
            pathRect = new Rect2(padding, verticalPadding, width - padding, verticalPadding + dotSize);
         }

         RoundedRect dotRect = GraphicsUtils.roundRect(pathRect.left, pathRect.top, pathRect.right, pathRect.bottom, cornerRadiusX, cornerRadiusY);
         // Packs two zero floats into one long, with x in the high 32 bits and y in the low 32
         // bits.
         long positionOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;

         // One rounded dot per step, shifted vertically from the centre
         for (int index = 0; index < dotCount; ++index) {
            // The vertical shift is (height - dotSpacing) / 2 - index * dotSpacing. With height
            // 200 and spacing 40 the dots get shifts of 80, 40, 0 and so on.
            long shifted = DimensionPair.packOffset(positionOffset, (height - dotSpacing) / 2.0F - (float)index * dotSpacing, 1);
            int x = (int) (shifted >> 32);
            int y = (int) (shifted & 4294967295L);
            PathWrapper.addRoundRect(newPath, new RoundedRect(Float.intBitsToFloat(x) + dotRect.left, Float.intBitsToFloat(y) + dotRect.top, Float.intBitsToFloat(x) + dotRect.right, Float.intBitsToFloat(y) + dotRect.bottom, dotRect.topLeftRadius, dotRect.topRightRadius, dotRect.bottomRightRadius, dotRect.bottomLeftRadius));
         }

         float span = height + dotSpacing * (float)(dotCount + 1);
         float markerSize = padding / 2.0F;
         // Markers step by twice markerSize. For example, height 200, spacing 40 and three dots
         // give a span of 360, and a markerSize of 15.025 gives round(11.98) = 12.
         int markerCount = ComposeUtils.roundToIntFloat(span / (markerSize * 2.0F));
         float startY = -dotSpacing * (float)(dotCount + 1);
         // A negative markerCount skips all markers. This happens when width is below 1.33 *
         // dotSize while span is positive.
         if (0 <= markerCount) {
            int markerIndex = 0;

            while(true) {
               float markerTop = startY + (float)markerIndex * markerSize * 2.0F;
               PathWrapper.addRoundRect(newPath, GraphicsUtils.roundRect(markerSize / 2.0F, markerTop, markerSize * 1.5F, markerTop + markerSize, 3.0F, 3.0F));
               PathWrapper.addRoundRect(newPath, GraphicsUtils.roundRect(width - markerSize * 1.5F, markerTop, width - 0.5F * markerSize, markerTop + markerSize, 3.0F, 3.0F));
               // Breaking after the adds makes the loop inclusive, so markerCount + 1 marker pairs
               // are drawn, starting at startY.
               if (markerIndex == markerCount) {
                  break;
               }

               ++markerIndex;
            }
         }
      }

      this.path = newPath;
   }

}
