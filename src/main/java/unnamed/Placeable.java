/*
 * Base for measurable layout items. It keeps a packed size, clamps that size into the bounds
 * carried by padding, and stores half the clamping difference as centerOffset. This is recomputed
 * only when size or padding actually changes.
 */
package unnamed;

public abstract class Placeable {
   public int measuredHeight;
   public int measuredWidth;
   public long packedSize = 0L;
   public long padding = androidx.compose.ui.layout.h.b;
   public long centerOffset = 0L;

   public abstract int getAlignmentLine(AlignmentLineKey alignmentLine);

   public int getWidth() {
      // packedSize keeps the width in the low 32 bits and the height in the high 32 bits.
      return (int)(this.packedSize & 4294967295L);
   }

   public int getHeight() {
      return (int)(this.packedSize >> 32);
   }

   public final void recenter() {
      this.measuredHeight = CursorUtil.coerceIn(
         (int)(this.packedSize >> 32), SizeUtils.minHeight(this.padding), SizeUtils.maxHeight(this.padding)
      );
      this.measuredWidth = CursorUtil.coerceIn(
         (int)(this.packedSize & 4294967295L), SizeUtils.minWidth(this.padding), SizeUtils.maxWidth(this.padding)
      );
      int heightDelta = this.measuredHeight - (int)(this.packedSize >> 32);
      int halfHeightDelta = heightDelta / 2;
      int widthDelta = this.measuredWidth - (int)(this.packedSize & 4294967295L);
      // Example: a height of 120 clamped to 100 gives a delta of -20, half -10; a width of 50
      // clamped to 60 gives half 5. The mask stops a negative width half from sign-extending into
      // the high word.
      this.centerOffset = (long)halfHeightDelta << 32 | 4294967295L & (long)(widthDelta / 2);
   }

   public abstract void placeAt(long position, float zIndex, UnaryFunction layerBlock);

   public Object getParentData() {
      return null;
   }

   public final void setSize(long size) {
      if (!OffsetUtils.areEqual(this.packedSize, size)) {
         this.packedSize = size;
         this.recenter();
      }
   }

   public final void setPadding(long value) {
      if (!SizeUtils.areEqual(this.padding, value)) {
         this.padding = value;
         this.recenter();
      }
   }
}
