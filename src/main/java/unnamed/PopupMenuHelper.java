/*
 * Opens a popup for an overflow menu presenter in one of two modes, which kind records. Mode 1
 * shows a whole PopupMenuModel. Mode 0 shows a submenu, anchored to the presenter's overflow
 * button or menu view unless flag 32 is set. Both modes wire the presenter's viewCache in as the
 * callback. On dismiss, each mode clears its own popup field on the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PopupMenuHelper extends BasePopupHelper {
    public final int kind;
    public final OverflowMenuPresenter presenter;

    public PopupMenuHelper(OverflowMenuPresenter owner, Context context, PopupMenuModel menuBuilder, View view) {
        kind = 1;
        presenter = owner;
        super(context, menuBuilder, view, true, 2130968611, 0);
        this.mDropDownGravity = 8388613;
        MenuCallback callback = (MenuCallback) (this.mPresenterCallback = owner.viewCache);
        PopupMenuView dropDownListView = this.mPopup;
        if (dropDownListView != null) {
            dropDownListView.setCallback(callback);
        }
    }

    public PopupMenuHelper(OverflowMenuPresenter owner, Context context, PopupSubMenu subMenuBuilder, View view) {
        kind = 0;
        presenter = owner;
        super(context, subMenuBuilder, view, false, 2130968611, 0);
        // Re-anchoring happens only when bit 32 of the item flags is clear. If no overflow button
        // exists, the menu view is used instead.
        if ((subMenuBuilder.item.flags & 32) != 32) {
            View overflowButton = owner.overflowButton;
            this.mAnchorView = overflowButton == null ? (View) owner.menuView : overflowButton;
        }
        MenuCallback callback = (MenuCallback) (this.mPresenterCallback = owner.viewCache);
        PopupMenuView popupView = this.mPopup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        // Mode 0 only clears overflowPopup. Any other mode first closes the presenter's menu, if
        // one exists, then clears actionButtonPopup. Both then run the base dismissal.
        final int mode = this.kind;
        OverflowMenuPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                presenter.overflowPopup = null;
                super.onDismiss();
                return;
            default: {
                PopupMenuModel menuBuilder1 = presenter.menu;
                if (menuBuilder1 != null) {
                    menuBuilder1.close(true);
                }
                presenter.actionButtonPopup = null;
                super.onDismiss();
                return;
            }
        }
    }
}
