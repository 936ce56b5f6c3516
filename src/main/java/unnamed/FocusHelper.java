/*
 * Bridges Android View focus and Compose focus. It converts between View FOCUS_* constants and
 * FocusMove values, computes a view's focused rectangle in a container's coordinates, and moves
 * focus in a direction, searching inside a ViewGroup with FocusFinder. relativeBounds works
 * through two static scratch objects shared by all calls, so concurrent calls would overwrite each
 * other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusHelper
{
    /**
     * Scratch buffers reused by relativeBounds so it does not allocate on each call. Their
     * contents mean something only during one call.
     */
    public static final int[] location;
    public static final Rect focusRect;

    public static final Rect2 relativeBounds(final View view, final View container)
    {
        final int[] location = FocusHelper.location;
        // Both window locations pass through the same array, so the view's coordinates are copied
        // out before the container's overwrite them.
        view.getLocationInWindow(location);
        final int viewX = location[0];
        final int viewY = location[1];
        container.getLocationInWindow(location);
        final int containerX = location[0];
        final float offsetY = (float)(viewY - location[1]);
        final Rect focusRect = FocusHelper.focusRect;
        view.getFocusedRect(focusRect);
        final float left = focusRect.left + (float)(viewX - containerX);
        final float top = focusRect.top + offsetY;
        final float width = focusRect.width();
        final int rectTop = focusRect.top;
        // Example: a view at window position (120, 300), a container at (20, 100) and a focused
        // rect (0, 0, 50, 40) give offsets 100 and 200, so the result is Rect2(100, 200, 150,
        // 240).
        return new Rect2(left, top, width + left, rectTop + offsetY + focusRect.height());
    }

    public static final boolean requestFocusDirectional(final View view, final Integer direction, final Rect rect)
    {
        // A null direction means no directional move, so a plain requestFocus is made.
        if (direction == null) return view.requestFocus();
        if (!(view instanceof ViewGroup)) return view.requestFocus((int) direction, rect);
        final ViewGroup viewGroup = (ViewGroup) view;
        // A group that already has focus counts as success, without moving focus.
        if (viewGroup.isFocused()) return true;
        // A focusable group with no focus anywhere inside it takes focus itself.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) return viewGroup.requestFocus((int) direction, rect);
        // Instances of androidx.compose.ui.platform.c get the directional request directly instead
        // of a FocusFinder search.
        if (view instanceof androidx.compose.ui.platform.c) return ((androidx.compose.ui.platform.c) view).requestFocus((int) direction, rect);
        if (rect != null)
        {
            // With a known previous rect, the search starts from that rect for the nearest
            // candidate in the direction. If none is found, the group's own requestFocus is the
            // fallback.
            final View nextFocus = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction);
            if (nextFocus != null)
            {
                return nextFocus.requestFocus((int) direction, rect);
            }
            return viewGroup.requestFocus((int) direction, rect);
        }
        else
        {
            View focus;
            // Without a rect, the search starts from the focused descendant, or from null when
            // nothing inside is focused. The view itself is the fallback.
            if (viewGroup.hasFocus())
            {
                focus = viewGroup.findFocus();
            }
            else
            {
                focus = null;
            }
            final View nextFocus2 = FocusFinder.getInstance().findNextFocus(viewGroup, focus, (int) direction);
            if (nextFocus2 != null) return nextFocus2.requestFocus((int) direction);
            return view.requestFocus((int) direction);
        }
    }

    /**
     * Maps FocusMove codes 5, 6, 3, 4, 1 and 2 to UP, DOWN, LEFT, RIGHT, FORWARD and BACKWARD. It
     * returns null when none match.
     */
    public static final Integer toViewFocusDirection(final int i)
    {
        if (FocusMove.matches(i, 5)) return View.FOCUS_UP;
        if (FocusMove.matches(i, 6)) return View.FOCUS_DOWN;
        if (FocusMove.matches(i, 3)) return View.FOCUS_LEFT;
        if (FocusMove.matches(i, 4)) return View.FOCUS_RIGHT;
        if (FocusMove.matches(i, 1)) return View.FOCUS_FORWARD;
        if (FocusMove.matches(i, 2)) return View.FOCUS_BACKWARD;
        return null;
    }

    /**
     * Exact inverse of toViewFocusDirection for the six View directions. Any other int gives null.
     */
    public static final FocusMove toComposeFocusDirection(final int direction)
    {
        if (direction == View.FOCUS_BACKWARD) return FocusMove.box(2);
        if (direction == View.FOCUS_FORWARD) return FocusMove.box(1);
        if (direction == View.FOCUS_LEFT) return FocusMove.box(3);
        if (direction == View.FOCUS_UP) return FocusMove.box(5);
        if (direction == View.FOCUS_RIGHT) return FocusMove.box(4);
        if (direction == View.FOCUS_DOWN) return FocusMove.box(6);
        return null;
    }

    static
    {
        location = new int[2];
        focusRect = new Rect();
    }
}
