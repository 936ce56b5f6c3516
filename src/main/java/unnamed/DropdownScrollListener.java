/*
 * When the list starts a touch scroll, runs the popup's hideRunnable at once. This happens only if
 * the input method mode is not 2 and the popup has a content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public CustomListPopupWindow dropdown;

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        CustomListPopupWindow popup = this.dropdown;
        HideRunnable hideRunnable = popup.hideRunnable;
        PopupWindow popupWindow = popup.popup;
        // 1 = SCROLL_STATE_TOUCH_SCROLL, 2 = INPUT_METHOD_NOT_NEEDED
        if (scrollState == 1) {
            int inputMethodMode = popupWindow.getInputMethodMode();
            if (inputMethodMode != 2) {
                if (popupWindow.getContentView() != null) {
                    // Removing the posted callback first keeps hideRunnable from running a second
                    // time later.
                    popup.handler.removeCallbacks(hideRunnable);
                    hideRunnable.run();
                }
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
