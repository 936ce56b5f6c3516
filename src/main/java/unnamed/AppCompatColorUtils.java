/*
 * Resolves colors from the current theme for AppCompat-style widgets. getDisabledThemeColor first
 * asks getThemeColorStateList for a stateful list and takes its disabled-state color. Otherwise it
 * scales the alpha of getThemeAttrColor by the theme's disabledAlpha, reading that value through a
 * per-thread TypedValue from getCachedTypedValue. Every TypedArray obtained here is recycled in a
 * finally block, so it is released even when a lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class AppCompatColorUtils {

    /**
     * One TypedValue per thread, so resolveAttribute can reuse it without allocating and without
     * two threads writing into the same object.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<TypedValue>();
    /**
     * A negated attribute in a state set matches when that state is absent, so this set means not
     * enabled.
     */
    public static final int[] disabledState = new int[]{-android.R.attr.state_enabled};
    public static final int[] focusedState = new int[]{android.R.attr.state_focused};
    public static final int[] pressedState = new int[]{android.R.attr.state_pressed};
    public static final int[] checkedState = new int[]{android.R.attr.state_checked};
    public static final int[] emptyState = new int[]{};
    /**
     * A single-slot array; the lookups in this class build their own array for each
     * obtainStyledAttributes call.
     */
    public static final int[] singleStateBuffer = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        final TypedArray ta = context.obtainStyledAttributes(StyleableAttrs.APP_COMPAT_THEME);
        try {
            if (!ta.hasValue(117)) {
                // The message is built but not reported.
                String message = "View " + view.getClass() + " is an AppCompat widget that"
                        + " can only be used with a Theme.AppCompat theme (or descendant).";
            }
        } finally {
            ta.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int colorAttr) {
        ColorStateList themeColorStateList = getThemeColorStateList(context, colorAttr);
        if (themeColorStateList != null && themeColorStateList.isStateful()) {
            // If the theme color ColorStateList is stateful, just return the default
            // color for the disabled state
            return themeColorStateList.getColorForState(disabledState, themeColorStateList.getDefaultColor());
        } else {
            // Else, we'll generate the color using disabledAlpha from the theme

            TypedValue tv = getCachedTypedValue();
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            final float disabledAlpha = tv.getFloat();
            int themeColor = getThemeAttrColor(context, colorAttr);
            // Only the alpha channel changes: with a theme color of alpha 255 and disabledAlpha
            // 0.5, Math.round(127.5f) gives 128.
            return ColorMath.withAlpha(
                    themeColor, Math.round(Color.alpha(themeColor) * disabledAlpha));
        }
    }

    public static int getThemeAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            // Falls back to 0 when the attribute is unset.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{resId});
        try {
            if (a.hasValue(0)) {
                // The referenced resource is loaded through EditTextBase.loadColorStateList first.
                // The plain getColorStateList below is used when the attribute is absent, holds no
                // resource id, or that loader returns null.
                int colorInt = a.getResourceId(0, 0);
                if (colorInt != 0) {
                    ColorStateList csl = EditTextBase.loadColorStateList(context, colorInt);
                    if (csl != null) {
                        return csl;
                    }
                }
            }
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    private static TypedValue getCachedTypedValue() {
        // The returned object is shared by later calls on the same thread, so a caller must read
        // its data before the next lookup.
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }
}
