/*
 * Holds the shareable constant state for FocusRingDrawable: numeric and colour settings, a tint
 * source, bounds, a state set and the wrapped drawable's own constant state. The copy constructor
 * clones the mutable parts, so a new state can change them without touching its source.
 * newDrawable hands this same state object to each FocusRingDrawable it creates.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
  public Drawable.ConstantState wrappedState;
  /**
   * ORed with the wrapped state's mask in getChangingConfigurations.
   */
  public int baseChangingConfigurations = 0;

  public boolean useCompatMode = false;
  /**
   * Integer.MIN_VALUE for the ints and NaN for the floats are the starting values, and a state
   * built from null keeps them.
   */
  public int startValue = Integer.MIN_VALUE;
  public boolean hasOverride = false;
  public int startAlpha = Integer.MIN_VALUE;
  public int endValue = Integer.MIN_VALUE;
  public int innerValue = Integer.MIN_VALUE;
  public int outerValue = Integer.MIN_VALUE;

  public float innerFraction = Float.NaN;
  public int innerColor = Integer.MIN_VALUE;
  public float outerFraction = Float.NaN;
  public int outerColor = Integer.MIN_VALUE;
  public float strokeFraction = Float.NaN;
  public int strokeColor = Integer.MIN_VALUE;
  public float haloFraction = Float.NaN;
  public int haloColor = Integer.MIN_VALUE;
  public float glowFraction = Float.NaN;
  public int glowColor = Integer.MIN_VALUE;

  public PaintFactory tintState = null;
  public int tintMode = Integer.MIN_VALUE;
  public int tintBlend = Integer.MIN_VALUE;

  public Rect bounds = null;
  public int[] stateSet = FocusRingDrawable.H;

  public FocusRingState(FocusRingState orig) {
    // A null source leaves every field at its declared default.
    if (orig != null) {
      // The wrapped constant state is shared by reference, not cloned.
      wrappedState = orig.wrappedState;
      baseChangingConfigurations = orig.baseChangingConfigurations;
      useCompatMode = orig.useCompatMode;
      startValue = orig.startValue;
      hasOverride = orig.hasOverride;
      startAlpha = orig.startAlpha;
      endValue = orig.endValue;
      innerValue = orig.innerValue;
      outerValue = orig.outerValue;
      innerFraction = orig.innerFraction;
      innerColor = orig.innerColor;
      outerFraction = orig.outerFraction;
      outerColor = orig.outerColor;
      strokeFraction = orig.strokeFraction;
      strokeColor = orig.strokeColor;
      haloFraction = orig.haloFraction;
      haloColor = orig.haloColor;
      glowFraction = orig.glowFraction;
      glowColor = orig.glowColor;
      tintMode = orig.tintMode;
      tintBlend = orig.tintBlend;

      // A TintColor is rebuilt through its builder, so the copy gets its own instance.
      if (orig.tintState instanceof TintColor) {
        tintState = ((TintColor) orig.tintState).toBuilder().build();
      } else if (orig.tintState instanceof ThemedColorStateList) {
        final ThemedColorStateList orig2 = (ThemedColorStateList) orig.tintState;
        final int stateCount = orig2.stateCount;
        final TintColor defaultValue = orig2.defaultValue;
        final int[][] stateSets = orig2.stateSets;
        // The new arrays keep the source length, but only the first stateCount slots are copied.
        // For example, stateCount 2 with arrays of length 4 fills slots 0 and 1 and leaves slots 2
        // and 3 null. The int[] rows and TintColor objects themselves stay shared, and a
        // stateCount larger than either array makes arraycopy throw.
        final int[][] newStateSets = new int[stateSets.length][];
        final TintColor[] colors = orig2.colors;
        final TintColor[] newColors = new TintColor[colors.length];
        System.arraycopy(stateSets, 0, newStateSets, 0, stateCount);
        System.arraycopy(colors, 0, newColors, 0, stateCount);

        ThemedColorStateList newTintState = null;
        // With stateCount 0 no list is built, and the copy's tintState ends up null.
        if (stateCount != 0) {
          newTintState = new ThemedColorStateList();
          newTintState.stateCount = stateCount;
          newTintState.defaultValue = defaultValue;
          newTintState.stateSets = newStateSets;
          newTintState.colors = newColors;
          // Makes the four field writes visible before the object is published through tintState.
          VarHandle.storeStoreFence();
        }
        tintState = newTintState;
      } else {
        // Any other PaintFactory, null included, is shared by reference.
        tintState = orig.tintState;
      }

      if (orig.bounds != null) {
        // A fresh Rect, so later changes to either state's bounds stay separate.
        bounds = new Rect(orig.bounds);
      }

      // orig.stateSet must be non-null; copying it lets the two states hold different state sets.
      stateSet = Arrays.copyOf(orig.stateSet, orig.stateSet.length);
    }
  }

  @Override
  public Drawable newDrawable() {
    return new FocusRingDrawable(this, null);
  }

  @Override
  public Drawable newDrawable(Resources res) {
    return new FocusRingDrawable(this, res);
  }

  @Override
  public int getChangingConfigurations() {
    return baseChangingConfigurations
        | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
  }
}
