/*
 * Computes window insets and inset rectangles on top of a platform WindowInsets. Inset types are
 * single bits from 1 to 512, and Preconditions.indexOfBit turns each bit into one of ten array
 * slots. Per-type insets come from the system insets, the parent's stable insets, the visibility
 * flags and any stored overrides. Masks that name several types merge the results: insets are
 * unioned and rectangle arrays are concatenated. updateViewSize must set the view size before
 * computeInsetsCache turns insets into edge rectangles, and copyStateTo passes the stored state on
 * to another instance.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsBaseImpl extends InsetsBase {
  public final WindowInsets platformInsets;
  /**
   * Filled lazily by getSystemInsets and never reset, which works because platformInsets is final.
   */
  public androidx.core.graphics.Insets systemInsetsCache = null;
  public WindowInsetsCompat parent;
  public DisplayCutoutCompat displayCutout;
  /**
   * One slot for each of the ten type bits, holding rectangles that ignore visibility;
   * computeInsetsCache leaves the ime slot untouched.
   */
  public Rect[][] touchableRects = new Rect[10][];

  public androidx.core.graphics.Insets[] typeInsets;

  /**
   * Only bits 2 (which hides navigation bars) and 4 (which hides status bars) are read in this
   * file.
   */
  public int visibilityFlags;
  public androidx.core.graphics.Insets stableInsets;
  public Rect[][] boundingRects = new Rect[10][];
  public int viewWidth;

  public int viewHeight;

  public WindowInsetsBaseImpl(WindowInsetsCompat host, WindowInsets insets) {
    super(host);
    platformInsets = insets;
  }

  /**
   * Only the platform insets carry over; the parent, stable insets, flags and rectangle arrays
   * start empty.
   */
  public WindowInsetsBaseImpl(WindowInsetsCompat host, WindowInsetsBaseImpl other) {
    this(host, new WindowInsets(other.platformInsets));
  }

  /**
   * Compares only bits 2 and 4: for example, 7 and 6 match, but 6 and 2 do not.
   */
  public static boolean visibilityFlagsMatch(int a, int b) {
    return (a & 6) == (b & 6);
  }

  /**
   * Returns null when there is no view or it is not attached to a display. Round screens get zero
   * corner radii with the round flag set, and on other screens a corner with no rounding
   * information counts as 0.
   */
  private DisplayCutoutCompat computeDisplayCutout(View view) {
    if (view == null) return null;

    Display display = view.getDisplay();
    if (display == null) return null;

    Point surfaceSize = new Point();
    display.getRealSize(surfaceSize);

    if (host.impl.isRound()) {
      return DisplayCutoutCompat.of(surfaceSize.x, surfaceSize.y, 0, 0, true, 0, 0);
    }

    RoundedCornerInfo topLeft = ComposeDialogsKt.getRoundedCorner(display, 0);
    RoundedCornerInfo topRight = ComposeDialogsKt.getRoundedCorner(display, 1);
    RoundedCornerInfo bottomRight = ComposeDialogsKt.getRoundedCorner(display, 2);
    RoundedCornerInfo bottomLeft = ComposeDialogsKt.getRoundedCorner(display, 3);
    return DisplayCutoutCompat.of(
            surfaceSize.x, surfaceSize.y,
            (topLeft != null) ? topLeft.getRadius() : 0,
            (topRight != null) ? topRight.getRadius() : 0,
            false,
            (bottomRight != null) ? bottomRight.getRadius() : 0,
            (bottomLeft != null) ? bottomLeft.getRadius() : 0);
  }

  /**
   * Walks bits 1 to 512 in ascending order and concatenates the non-null arrays of the requested
   * types; for example, mask 3 with arrays of one and two rectangles yields three.
   */
  private static List<Rect> collectRects(Rect[][] source, int mask) {
    Rect[] result = null;
    int bit = 1;
    while (bit <= 512) {
      if ((mask & bit) != 0) {
        Rect[] part = source[Preconditions.indexOfBit(bit)];
        if (part != null) {
          if (result == null) {
            result = part;
          } else {
            Rect[] merged = new Rect[result.length + part.length];
            System.arraycopy(result, 0, merged, 0, result.length);
            System.arraycopy(part, 0, merged, result.length, part.length);
            result = merged;
          }
        }
      }
      bit <<= 1;
    }
    // If only one type has rectangles, the returned list is a fixed-size view backed by the stored
    // array itself, not a copy.
    return result == null ? Collections.EMPTY_LIST : Arrays.asList(result);
  }

  /**
   * Creates one full-length strip for each nonzero side; for example, a top of 24 in a 1080 by
   * 2400 view gives Rect(0, 0, 1080, 24).
   */
  private Rect[] createRectsFromInsets(androidx.core.graphics.Insets insets) {
    ArrayList<Rect> rects = new ArrayList<>();
    int left = insets.left;
    int bottom = insets.bottom;
    int right = insets.right;
    int top = insets.top;
    if (left != 0) rects.add(new Rect(0, 0, insets.left, viewHeight));
    if (top != 0) rects.add(new Rect(0, 0, viewWidth, top));
    if (right != 0) rects.add(new Rect(viewWidth - right, 0, viewWidth, viewHeight));
    if (bottom != 0) rects.add(new Rect(0, viewHeight - bottom, viewWidth, viewHeight));
    return rects.toArray(new Rect[rects.size()]);
  }

  /**
   * Unions the insets of each type bit set in the mask, so every side takes the largest value
   * among those types.
   */
  private androidx.core.graphics.Insets computeInsetsForTypes(int typeMask, boolean ignoreVisibility) {
    androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.NONE;
    int type = 1;
    while (type <= 512) {
      if ((typeMask & type) != 0) {
        insets = Insets.union(insets, computeInsetsForType(type, ignoreVisibility));
      }
      type <<= 1;
    }
    return insets;
  }

  private androidx.core.graphics.Insets getParentInsets() {
    if (parent != null) {
      return parent.impl.getStableInsets();
    } else {
      return androidx.core.graphics.Insets.NONE;
    }
  }

  /**
   * Every call throws UnsupportedOperationException, so no insets are ever returned.
   */
  private androidx.core.graphics.Insets getVisibleInsetsOrThrow(View view) {
    throw new UnsupportedOperationException(
            "getVisibleInsets() should not be called on API >= 30. Use WindowInsets.isVisible() instead.");
  }

  @Override
  public void setBoundingRects(Rect[][] rects) {
    Objects.requireNonNull(rects);
    // clone copies only the outer array; the inner Rect arrays stay shared with the caller.
    boundingRects = rects.clone();
  }

  @Override
  public void setTouchableRects(Rect[][] rects) {
    Objects.requireNonNull(rects);
    touchableRects = rects.clone();
  }

  public androidx.core.graphics.Insets computeInsetsForType(int type, boolean ignoreVisibility) {
    // When visibility is ignored, the status bar height is the larger of the parent's stable top
    // and the system top, so it still shows while bars are hidden.
    if (type == 1) { // statusBars
      if (ignoreVisibility) return androidx.core.graphics.Insets.of(0, Math.max(getParentInsets().top, getSystemInsets().top), 0, 0);
      if ((visibilityFlags & 4) != 0) return androidx.core.graphics.Insets.NONE;
      return androidx.core.graphics.Insets.of(0, getSystemInsets().top, 0, 0);
    }

    if (type == 2) { // navigationBars
      if (ignoreVisibility) {
        androidx.core.graphics.Insets parentStable = getParentInsets();
        androidx.core.graphics.Insets ownStable = getStableInsets();
        return androidx.core.graphics.Insets.of(
                Math.max(parentStable.left, ownStable.left),
                0,
                Math.max(parentStable.right, ownStable.right),
                Math.max(parentStable.bottom, ownStable.bottom));
      }
      // Hidden navigation bars report no insets at all.
      if ((visibilityFlags & 2) != 0) return androidx.core.graphics.Insets.NONE;

      androidx.core.graphics.Insets visibleSystem = getSystemInsets();
      androidx.core.graphics.Insets parentStable = parent != null ? parent.impl.getStableInsets() : null;
      int bottom = visibleSystem.bottom;
      if (parentStable != null) {
        // The bottom is capped by the parent's stable bottom; for example, a system bottom of 120
        // under a parent value of 48 gives 48.
        bottom = Math.min(bottom, parentStable.bottom);
      }
      return androidx.core.graphics.Insets.of(visibleSystem.left, 0, visibleSystem.right, bottom);
    }

    if (type == 8) { // ime
      // A stored per-type value, when present, takes precedence over anything computed here.
      androidx.core.graphics.Insets stored = typeInsets != null ? typeInsets[Preconditions.indexOfBit(8)] : null;
      if (stored != null) return stored;
      androidx.core.graphics.Insets system = getSystemInsets();
      androidx.core.graphics.Insets parentStable = getParentInsets();
      int bottom = system.bottom;
      // The keyboard counts only when the system bottom goes past the parent's stable bottom; for
      // example, 900 against 48 gives (0, 0, 0, 900).
      if (bottom > parentStable.bottom) return androidx.core.graphics.Insets.of(0, 0, 0, bottom);
      if (stableInsets != null && !stableInsets.equals(androidx.core.graphics.Insets.NONE)) {
        int stableBottom = stableInsets.bottom;
        if (stableBottom > parentStable.bottom) return androidx.core.graphics.Insets.of(0, 0, 0, stableBottom);
      }
    }
    // If no ime branch returned, control falls through these type checks, none of which match 8,
    // and ends at NONE.
    if (type == 16) return getSystemGesturesInsets();
    if (type == 32) return getMandatorySystemGesturesInsets();
    if (type == 64) return getTappableElementInsets();
    if (type == 128) { // displayCutout
      // The parent's cutout takes precedence over this instance's own; without either, the result
      // is NONE.
      CutoutWrapper cutout = (parent != null) ? parent.impl.getCutoutWrapper() : getCutoutWrapper();
      if (cutout != null) {
        DisplayCutout c = cutout.cutout;
        return androidx.core.graphics.Insets.of(
                ContentCaptureHelper.safeInsetLeft(c),
                ContentCaptureHelper.safeInsetTop(c),
                ContentCaptureHelper.safeInsetRight(c),
                ContentCaptureHelper.safeInsetBottom(c));
      }
    }

    return androidx.core.graphics.Insets.NONE;
  }

  @Override
  public boolean equals(Object o) {
    // The cast below relies on super.equals returning false for objects it cannot compare.
    if (!super.equals(o)) return false;
    WindowInsetsBaseImpl other = (WindowInsetsBaseImpl) o;
    return Objects.equals(stableInsets, other.stableInsets) && visibilityFlagsMatch(visibilityFlags, other.visibilityFlags);
  }

  @Override
  public List<Rect> getBoundingRects(int type) {
    return collectRects(boundingRects, type);
  }

  @Override
  public List<Rect> getTouchableRects(int type) {
    return collectRects(touchableRects, type);
  }

  @Override
  public androidx.core.graphics.Insets getInsets(int type) {
    return computeInsetsForTypes(type, false);
  }

  @Override
  public androidx.core.graphics.Insets getInsetsIgnoringVisibility(int type) {
    return computeInsetsForTypes(type, true);
  }

  @Override
  public final androidx.core.graphics.Insets getSystemInsets() {
    if (systemInsetsCache == null) {
      systemInsetsCache = androidx.core.graphics.Insets.of(
              platformInsets.getSystemWindowInsetLeft(),
              platformInsets.getSystemWindowInsetTop(),
              platformInsets.getSystemWindowInsetRight(),
              platformInsets.getSystemWindowInsetBottom());
    }
    return systemInsetsCache;
  }

  @Override
  public void updateCutout(View view) {
    displayCutout = computeDisplayCutout(view);
  }

  /**
   * Requires the view size from updateViewSize, because the strips span the full view width and
   * height.
   */
  @Override
  public void computeInsetsCache() {
    int type = 1;
    while (type <= 512) {
      int index = Preconditions.indexOfBit(type);
      boundingRects[index] = createRectsFromInsets(getInsets(type));
      // The ime type gets no touchable rectangles here, so its slot keeps whatever was stored
      // before.
      if (type != 8) {
        touchableRects[index] = createRectsFromInsets(getInsetsIgnoringVisibility(type));
      }
      type <<= 1;
    }
  }

  @Override
  public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
    InsetsConsumer builder;
    WindowInsetsCompat copy = WindowInsetsCompat.of(null, platformInsets);
    if (Build.VERSION.SDK_INT >= 36) {
      builder = new Api36Consumer(copy);
    } else if (Build.VERSION.SDK_INT >= 35) {
      builder = new Api35Consumer(copy);
    } else if (Build.VERSION.SDK_INT >= 34) {
      builder = new ConfigurableBase(copy);
    } else {
      builder = new ViewBase(copy);
    }
    builder.setSystemInsets(WindowInsetsCompat.insetBy(getSystemInsets(), left, top, right, bottom));
    builder.setStableInsets(WindowInsetsCompat.insetBy(getStableInsets(), left, top, right, bottom));
    return builder.build();
  }

  @Override
  public boolean isRound() {
    return platformInsets.isRound();
  }

  @Override
  public boolean isTypeVisible(int type) {
    // Every requested type must report insets; a mask of 0 returns true.
    int bit = 1;
    while (bit <= 512) {
      if ((type & bit) != 0 && !hasInsets(bit)) return false;
      bit <<= 1;
    }
    return true;
  }

  @Override
  public void setDisplayCutout(DisplayCutoutCompat cutout) {
    displayCutout = cutout;
  }

  @Override
  public void setTypeInsets(androidx.core.graphics.Insets[] insets) {
    typeInsets = insets;
  }

  @Override
  public void setStableInsets(androidx.core.graphics.Insets insets) {
    stableInsets = insets;
  }

  @Override
  public void setParent(WindowInsetsCompat view) {
    parent = view;
  }

  @Override
  public void setVisibilityFlags(int flags) {
    visibilityFlags = flags;
  }

  public boolean hasInsets(int type) {
    // Type 4 never has insets, and types other than 1, 2, 8 and 128 always count as present. Only
    // those four are decided by whether their computed insets are nonzero.
    if (type != 1 && type != 2) {
      if (type == 4) return false;
      if (type != 8 && type != 128) return true;
    }
    return !computeInsetsForType(type, false).equals(androidx.core.graphics.Insets.NONE);
  }

  @Override
  public void updateViewSize(View view) {
    // Width and height are stored before the call below, which always throws, so they are in place
    // even though that call returns nothing.
    viewWidth = view.getWidth();
    viewHeight = view.getHeight();
    androidx.core.graphics.Insets visible = getVisibleInsetsOrThrow(view);
    setStableInsets(visible != null ? visible : androidx.core.graphics.Insets.NONE);
  }

  @Override
  public void copyStateTo(WindowInsetsCompat treeNode) {
    WindowInsetsCompat saved = parent;
    treeNode.impl.setParent(saved);
    androidx.core.graphics.Insets stable = stableInsets;
    InsetsBase impl = treeNode.impl;
    impl.setStableInsets(stable);
    impl.setVisibilityFlags(visibilityFlags);
    impl.setDisplayCutout(displayCutout);
    impl.setBoundingRects(boundingRects);
    impl.setTouchableRects(touchableRects);
  }
}
