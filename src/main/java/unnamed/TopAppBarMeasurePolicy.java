/*
 * Measure policy for a top app bar whose children are tagged navigationIcon, actionIcons and
 * title. measure finds and measures the navigation icon, then the actions, then gives the title
 * whatever width remains. It computes the bar height from minHeightDp, the title and
 * spacingProvider, and passes all three placeables with the size to launchWithDefaults$default.
 * sumIntrinsicHeight and sumIntrinsicWidth add up the children's minimum intrinsics, while the max
 * intrinsic methods take the largest child value floored at minHeightDp.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.ui.unit.Density;

public final class TopAppBarMeasurePolicy implements Density {
   public FloatSupplier spacingProvider;
   public float minHeightDp;

   @Override
   public final MeasureResult measure(ScopedLauncher scope, List measurables, long constraints) {
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         // Each lookup rescans the whole list from the start, so the first child with a matching
         // id wins and later duplicates are ignored.
         IndexedTimeline navigation = (IndexedTimeline) measurables.get(index);
         if (Intrinsics.areEqual(Util.getLayoutId(navigation), "navigationIcon")) {
            // Icons are measured with a copy of the incoming constraints before the title, because
            // the title's width depends on theirs.
            Placeable navigationPlaceable = navigation.lookupAt(SizeUtils.copyConstraints$default(0, constraints, 0, 0, 0, 14));
            int actionSize = measurables.size();
            for (int actionIndex = 0; actionIndex < actionSize; actionIndex++) {
               IndexedTimeline actions = (IndexedTimeline) measurables.get(actionIndex);
               if (Intrinsics.areEqual(Util.getLayoutId(actions), "actionIcons")) {
                  Placeable actionsPlaceable = actions.lookupAt(SizeUtils.copyConstraints$default(0, constraints, 0, 0, 0, 14));
                  int titleMaxWidth;
                  // An unbounded max width is passed on unchanged; otherwise icon widths are
                  // subtracted and clamped, e.g. 400 - 48 - 96 = 256, or 0 when the icons need
                  // more than 400.
                  if (SizeUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
                     titleMaxWidth = SizeUtils.maxWidth(constraints);
                  } else {
                     titleMaxWidth = SizeUtils.maxWidth(constraints) - navigationPlaceable.measuredWidth - actionsPlaceable.measuredWidth;
                     if (titleMaxWidth < 0) {
                        titleMaxWidth = 0;
                     }
                  }
                  int titleSize = measurables.size();
                  for (int titleIndex = 0; titleIndex < titleSize; titleIndex++) {
                     IndexedTimeline title = (IndexedTimeline) measurables.get(titleIndex);
                     if (Intrinsics.areEqual(Util.getLayoutId(title), "title")) {
                        // The title gets titleMaxWidth as its limit through the copied
                        // constraints.
                        Placeable titlePlaceable = title.lookupAt(SizeUtils.copyConstraints$default(0, constraints, titleMaxWidth, 0, 0, 12));
                        LambdaAdapter alignmentLine = androidx.compose.ui.layout.a.b;
                        if (titlePlaceable.getAlignmentLine(alignmentLine) != Integer.MIN_VALUE) {
                           titlePlaceable.getAlignmentLine(alignmentLine);
                        }

                        float spacing = spacingProvider.invoke();
                        // A NaN spacing counts as 0; any other value is rounded to whole pixels
                        // and may be negative.
                        int spacingPx = Float.isNaN(spacing) ? 0 : ComposeUtils.roundToIntFloat(spacing);
                        // Height is at least minHeightDp in pixels; e.g. 64 dp at density 2 gives
                        // 128, which beats a 40 px title.
                        int layoutHeight = Math.max(scope.roundToPx(this.minHeightDp), titlePlaceable.measuredHeight);
                        // Spacing is added only under a bounded max height, and the sum is clamped
                        // at 0: 128 + -20 = 108, while -200 gives 0.
                        if (SizeUtils.maxHeight(constraints) != Integer.MAX_VALUE) {
                           int adjusted = layoutHeight + spacingPx;
                           layoutHeight = adjusted >= 0 ? adjusted : 0;
                        }

                        // The bar always takes the full max width of the constraints.
                        int layoutWidth = SizeUtils.maxWidth(constraints);
                        TopAppBarLayoutInfo layoutInfo = new TopAppBarLayoutInfo();
                        layoutInfo.navigationIcon = navigationPlaceable;
                        layoutInfo.height = layoutHeight;
                        layoutInfo.title = titlePlaceable;
                        layoutInfo.actionIcons = actionsPlaceable;
                        layoutInfo.constraints = constraints;
                        layoutInfo.scope = scope;
                        // Orders the layout info stores before the object is handed to the launch
                        // call.
                        VarHandle.storeStoreFence();
                        return ScopedLauncher.launchWithDefaults$default(scope, layoutWidth, layoutHeight, layoutInfo);
                     }
                  }
                  // Reached when no child carries the title id; missing actionIcons and
                  // navigationIcon ids end the same way below.
                  Errors.fail("Collection contains no element matching the predicate.");
                  Failures.throwNothingValue();
                  return null;
               }
            }
            Errors.fail("Collection contains no element matching the predicate.");
            Failures.throwNothingValue();
            return null;
         }
      }
      Errors.fail("Collection contains no element matching the predicate.");
      Failures.throwNothingValue();
      return null;
   }

   @Override
   public final int sumIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int extent) {
      int size = measurables.size();
      int total = 0;
      for (int index = 0; index < size; index++) {
         // Sums every child's min intrinsic height for the given extent; an empty list gives 0.
         total += ((IndexedTimeline) measurables.get(index)).minIntrinsicHeight(extent);
      }
      return total;
   }

   @Override
   public final int sumIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int extent) {
      int size = measurables.size();
      int total = 0;
      for (int index = 0; index < size; index++) {
         total += ((IndexedTimeline) measurables.get(index)).minIntrinsicWidth(extent);
      }
      return total;
   }

   @Override
   public final int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int extent) {
      // Takes the largest child max intrinsic height and floors it at minHeightDp in pixels, so an
      // empty list returns that minimum; e.g. children of 30, 56 and 44 against 64 px give 64.
      int minHeight = scope.roundToPx(minHeightDp);
      Integer largest;
      if (measurables.isEmpty()) {
         largest = null;
      } else {
         largest = ((IndexedTimeline) measurables.get(0)).maxIntrinsicHeight(extent);
         int lastIndex = measurables.size() - 1;
         for (int index = 1; index <= lastIndex; index++) {
            Integer candidate = ((IndexedTimeline) measurables.get(index)).maxIntrinsicHeight(extent);
            if (candidate.compareTo(largest) > 0) {
               largest = candidate;
            }
         }
      }

      return Math.max(minHeight, largest != null ? largest.intValue() : 0);
   }

   @Override
   public final int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int extent) {
      // Same as the height case: the widest child max intrinsic width, floored at minHeightDp
      // converted to pixels.
      int minHeight = scope.roundToPx(minHeightDp);
      Integer largest;
      if (measurables.isEmpty()) {
         largest = null;
      } else {
         largest = ((IndexedTimeline) measurables.get(0)).maxIntrinsicWidth(extent);
         int lastIndex = measurables.size() - 1;
         for (int index = 1; index <= lastIndex; index++) {
            Integer candidate = ((IndexedTimeline) measurables.get(index)).maxIntrinsicWidth(extent);
            if (candidate.compareTo(largest) > 0) {
               largest = candidate;
            }
         }
      }

      return Math.max(minHeight, largest != null ? largest.intValue() : 0);
   }
}
