/*
 * Static pass-throughs that forward an epicenter rectangle and the clipped-to-screen flag to a
 * PopupWindow, with no checks of their own.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(final PopupWindow popupWindow, final Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
    
    public static void setClippedToScreen(final PopupWindow popupWindow, final boolean isClippedToScreen) {
        popupWindow.setIsClippedToScreen(isClippedToScreen);
    }
}
