/*
 * Serves two roles over shared Object fields. In the first it dispatches nested scrolls for a
 * NestedScrollView, reading view as the scrolling view, syntax as the parent for touch scrolls
 * (type 0) and originDescription as the parent for non-touch scrolls (type 1). In the second it is
 * an options value built from a ConfigSyntax, origin description, flag, Includer and ClassLoader.
 * There the with* methods return this when nothing changes and otherwise a new instance made by
 * the five-argument constructor. The casts in each role expect the field types set up for that
 * role.
 */
package unnamed;

import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.typesafe.config.ConfigSyntax;

public final class NestedScrollHelper {

    /**
     * Gates scroll dispatch in the scroll role and is the carried flag in the options role.
     */
    public boolean hasNestedScrolling;

    /**
     * Lazily created int[2] reused when the caller passes no consumed array; in the options role
     * it holds the ClassLoader.
     */
    public Object cachedOffsets;

    /**
     * Parent used for type 1 scrolls in the scroll role.
     */
    public Object originDescription;

    /**
     * Parent used for type 0 scrolls in the scroll role.
     */
    public Object syntax;

    public Object view;

    /**
     * Returns true only when dispatch is enabled, a parent exists for type and at least one delta
     * is non-zero. In that case the parent receives the scroll, and offsetInWindow, if given,
     * receives how far the view moved in the window during the call.
     */
    public boolean dispatchNestedScroll(int[] offsetInWindow, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {

        NestedScrollView view = (NestedScrollView) this.view;

        if (this.hasNestedScrolling) {

            ViewParent parent = getParentForType(type);

            if (parent != null) {

                // When all four deltas are zero there is nothing to report, so offsetInWindow is
                // zeroed and false is returned.
                if (!(dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {

                    int startX = 0;

                    int startY = 0;

                    if (offsetInWindow != null) {

                        view.getLocationInWindow(offsetInWindow);

                        startX = offsetInWindow[0];

                        startY = offsetInWindow[1];
                    }

                    int[] targetArray;

                    // Without a caller array, the shared two-slot array is reset and used, so the
                    // parent always has somewhere to record consumption.
                    if (consumed == null) {

                        if (((int[]) this.cachedOffsets) == null) {

                            this.cachedOffsets = new int[2];
                        }

                        targetArray = ((int[]) this.cachedOffsets);

                        targetArray[0] = 0;

                        targetArray[1] = 0;

                    } else {

                        targetArray = consumed;
                    }

                    // A parent that reports consumption fills targetArray itself. For any other
                    // parent the whole unconsumed delta is counted as consumed: dyUnconsumed 12
                    // adds 12 to targetArray[1].
                    if ((parent instanceof ConsumingNestedScrollParent)) {

                        ConsumingNestedScrollParent nestedScrollParent = (ConsumingNestedScrollParent) parent;

                        nestedScrollParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, targetArray);

                    } else {

                        targetArray[0] += dxUnconsumed;

                        targetArray[1] += dyUnconsumed;

                        if ((parent instanceof TypedNestedScrollParent)) {

                            TypedNestedScrollParent nestedScrollParent2 = (TypedNestedScrollParent) parent;

                            nestedScrollParent2.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

                        } else if (type == 0) {

                            // A parent lacking onNestedScroll is tolerated here, and the scroll
                            // still counts as dispatched.
                            try {

                                parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

                            } catch (AbstractMethodError e) {

                                // the message is built but never logged
                                StringBuilder sb = new StringBuilder();

                                sb.append("ViewParent ");

                                sb.append(parent);

                                sb.append(" does not implement interface method onNestedScroll");
                            }
                        }
                    }

                    if (offsetInWindow != null) {

                        view.getLocationInWindow(offsetInWindow);

                        // The offset becomes the end location minus the start location: a window y
                        // of 300 before and 280 after gives -20.
                        offsetInWindow[0] -= startX;

                        offsetInWindow[1] -= startY;
                    }

                    return true;

                } else if (offsetInWindow != null) {

                    offsetInWindow[0] = 0;

                    offsetInWindow[1] = 0;
                }
            }
        }

        return false;
    }

    public ViewParent getParentForType(int type) {

        // Type 0 maps to syntax and type 1 to originDescription; any other type gives null, which
        // makes dispatch return false.
        return type != 0 ? (type != 1 ? null : (ViewParent) this.originDescription) : (ViewParent) this.syntax;
    }

    /**
     * Returns this when the flag is unchanged, otherwise a copy with only the flag replaced.
     */
    public NestedScrollHelper withNestedScrolling(boolean z) {

        return this.hasNestedScrolling == z ? this : new NestedScrollHelper((ConfigSyntax) this.syntax, (String) this.originDescription, z, (Includer) this.view, (ClassLoader) this.cachedOffsets);
    }

    /**
     * Compares by reference, so only the same Includer instance keeps this.
     */
    public NestedScrollHelper withView(Includer input) {

        return ((Includer) this.view) == input ? this : new NestedScrollHelper((ConfigSyntax) this.syntax, (String) this.originDescription, this.hasNestedScrolling, input, (ClassLoader) this.cachedOffsets);
    }

    /**
     * Compares with null-safe equals, so an equal but distinct string also keeps this.
     */
    public NestedScrollHelper withOriginDescription(String input) {

        String str = (String) this.originDescription;

        return (str == input || (str != null && input != null && str.equals(input))) ? this : new NestedScrollHelper((ConfigSyntax) this.syntax, input, this.hasNestedScrolling, (Includer) this.view, (ClassLoader) this.cachedOffsets);
    }

    /**
     * Compares by reference, so only the same ConfigSyntax value keeps this.
     */
    public NestedScrollHelper withSyntax(ConfigSyntax input) {

        return ((ConfigSyntax) this.syntax) == input ? this : new NestedScrollHelper(input, (String) this.originDescription, this.hasNestedScrolling, (Includer) this.view, (ClassLoader) this.cachedOffsets);
    }

    /**
     * Leaves every field null and the flag false; the public fields are assigned afterwards.
     */
    public NestedScrollHelper() {
    }

    public NestedScrollHelper(ConfigSyntax configSyntax, String str, boolean z, Includer includer, ClassLoader classLoader) {

        this.syntax = configSyntax;

        this.originDescription = str;

        this.hasNestedScrolling = z;

        this.view = includer;

        this.cachedOffsets = classLoader;
    }
}
