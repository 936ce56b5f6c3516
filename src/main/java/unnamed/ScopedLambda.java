/*
 * Holds three Kotlin-style callbacks, selected by kind, that share four captured fields whose
 * types depend on the kind. Kind 0 records which scope providers a derived-state calculation
 * reads, kind 1 computes a horizontal padding from a layout's on-screen position, and any other
 * kind places measured children in a row. Each case casts holder, subject and context to the types
 * it needs, so the fields must be set to match the kind before invoke is called.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;
import android.content.res.Resources;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class ScopedLambda implements UnaryFunction {
  public final int kind;

  public Object holder;
  public Object subject;
  public Object context;

  public int offset;

  public ScopedLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object obj) {
    int otherwise = kind;
    Unit unit = Unit.INSTANCE;
    switch (otherwise) {
      // Called for each object read while the derived state is being computed.
      case 0:
        DerivedState derivedState = (DerivedState) subject;
        IntRef nodeCount = (IntRef) context;
        ObjectIntMap affected = (ObjectIntMap) holder;
        int index = offset;
        // A read of the derived state itself throws, because the calculation would depend on its
        // own result.
        if (obj != derivedState) {
          if (obj instanceof ScopeProvider) {
            // Depth is how far the current nesting lies below the captured offset; for example, a
            // count of 5 and an offset of 2 give 3.
            int depth = nodeCount.element - index;
            int slot = affected.findKeyIndex(obj);
            // Keeps the smallest depth seen for each provider: a key that is missing counts as
            // Integer.MAX_VALUE, so the first read stores its depth, and an existing 1 beats a new
            // 3.
            affected.put(Math.min(depth, slot >= 0 ? affected.values[slot] : Integer.MAX_VALUE), obj);
          }
          return unit;
        }
        ErrorHelper.fail("A derived state calculation cannot read itself");
        return null;
      case 1:
        LayoutDirection layoutDirection = (LayoutDirection) subject;
        int offset = this.offset;
        DensityConversions density = (DensityConversions) context;
        MutableState maxSupportedPadding = (MutableState) holder;
        LayoutCoordinates innerCoordinator = (LayoutCoordinates) obj;
        innerCoordinator.getClass();
        // The packed position holds x as float bits in the upper 32 bits, which is why it is
        // shifted and converted.
        long globalPosition = innerCoordinator.toGlobalPosition(0L);
        float start;
        switch (layoutDirection) {
          case Ltr:
            start = Float.intBitsToFloat((int) (globalPosition >>> 32));
            break;
          case Rtl:
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            // In right-to-left layouts the start edge is measured from the screen's right side, so
            // the element's x and its width are subtracted from the display width.
            start = width - Float.intBitsToFloat((int) (globalPosition >>> 32)) - (int) (innerCoordinator.getSize() >>> 32);
            break;
          default:
            ErrorHelper.unreachable();
            return null;
        }
        float padding = offset;
        // Example: an offset of 100 and a start of 30 give a margin of 70, so the padding is 40; a
        // start of 60 gives a margin of 40, which is smaller, so the padding is 0.
        float margin = padding - start;
        if (start >= margin) {
          padding = 0.0F;
        } else {
          padding = margin - start;
        }
        // The pixel value is converted to dp before it is stored in the state, so readers of the
        // state get density-independent units.
        float available = density.pxToDp(padding);
        maxSupportedPadding.setValue(Dp.of(available));
        return unit;
      default:
        // Places each child at its main-axis position from reverseArguments; that array must have
        // at least as many entries as there are placeables.
        Placeable[] placeables = (Placeable[]) subject;
        ArrangementScope arrangementScope = (ArrangementScope) context;
        int crossAxisSize = this.offset;
        int[] reverseArguments = (int[]) holder;
        MeasureScope receiver = (MeasureScope) obj;
        int i = 0;
        for (Placeable placeable : placeables) {
          int i2 = i + 1;
          placeable.getClass();
          Object parentData = placeable.getParentData();
          CrossAxisAlignment crossAxisAlignment;
          if (parentData instanceof RowColumnParentData) {
            crossAxisAlignment = ((RowColumnParentData) parentData).crossAxisAlignment;
          } else {
            crossAxisAlignment = null;
          }
          int position;
          // A child's own cross-axis alignment from its parent data takes precedence; without one,
          // the scope's shared arrangement decides the position within crossAxisSize.
          if (crossAxisAlignment != null) {
            int size = placeable.measuredWidth;
            position = crossAxisAlignment.align(crossAxisSize, size, LayoutDirection.Ltr);
          } else {
            ArrangementScope arrangement = arrangementScope;
            position = arrangement.arrangement.arrange(placeable.measuredWidth, crossAxisSize);
          }
          MeasureScope.place(receiver, placeable, reverseArguments[i], position);
          i = i2;
        }
        return unit;
    }
  }
}
