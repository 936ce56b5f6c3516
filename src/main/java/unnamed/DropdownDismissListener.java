/*
 * When the popup is dismissed, detaches the layout listener from the anchor view's tree observer
 * so that it stops firing; popup and layoutListener must be set beforehand.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {

    public DropDownPopup popup;

    public DropdownLayoutListener layoutListener;

    @Override
    public final void onDismiss() {
        DropDownPopup popup = this.popup;
        ViewTreeObserver viewTreeObserver = popup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
