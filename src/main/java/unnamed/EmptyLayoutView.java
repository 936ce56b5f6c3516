/*
 * A ViewGroup that never takes space or places children. It measures to 0 by 0, lays out nothing
 * and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class EmptyLayoutView extends ViewGroup {
   public int padding;
   public ArrayList columns;
   public ArrayList rows;
   public CameraValueHelper layoutParams;
   public int gap;

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Ignores both measure specs, so parents always see a zero-sized view.
      this.setMeasuredDimension(0, 0);
   }

   /**
    * Does not call super, so layout requests from this view never reach its parent.
    */
   @Override
   public final void requestLayout() {
   }

   public EmptyLayoutView(Context context) {
      super(context);
   }
}
