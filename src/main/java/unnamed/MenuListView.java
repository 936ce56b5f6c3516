/*
 * Menu list view that reports hover changes between items to a listener and maps two configurable
 * key codes to opening a submenu or closing the menu. Both paths unwrap a HeaderViewListAdapter to
 * reach the MenuItemsAdapter and its menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends BaseListView {

    /**
     * Key codes matched in onKeyDown; both are 0 until assigned.
     */
    public int collapseKeyCode;
    public int expandKeyCode;
    /**
     * Item last seen under the pointer, or null; compared on each hover event to detect a move to
     * a different item.
     */
    public MenuItem2 hoveredItem;
    public MenuActionHandler hoverListener;

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        MenuItemsAdapter menuAdapter;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            // Header rows shift list positions, so their count is subtracted before indexing the
            // wrapped adapter.
            int headersCount = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuItemsAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuItemsAdapter) adapter;
            }
            int action = motionEvent.getAction();
            MenuItem2 menuItem = null;
            // Action 10 is MotionEvent.ACTION_HOVER_EXIT, which leaves menuItem null so that only
            // the previous item is reported. Example: with one header, position 3 maps to adapter
            // index 2, while position 0 maps to -1 and yields null.
            if (action != 10) {
                int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                int i;
                if (pointToPosition != -1 && (i = pointToPosition - headersCount) >= 0 && i < menuAdapter.getCount()) {
                    menuItem = menuAdapter.getItem(i);
                }
            }
            MenuItem2 menuItem2 = this.hoveredItem;
            // On a change, the previous item goes to onMenuItemSelected before the new one goes to
            // onMenuUpdated; a null on either side skips that call.
            if (menuItem2 != menuItem) {
                MenuModel menuModel = menuAdapter.menu;
                if (menuItem2 != null) {
                    this.hoverListener.onMenuItemSelected(menuModel, menuItem2);
                }
                this.hoveredItem = menuItem;
                if (menuItem != null) {
                    this.hoverListener.onMenuUpdated(menuModel, menuItem);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override // android.widget.ListView, android.widget.AbsListView, android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        MenuItemsAdapter menuAdapter;
        ListMenuItemView menuItemView = (ListMenuItemView) getSelectedView();
        // The expand key is consumed even when the item is disabled or has no submenu; only
        // enabled items with a submenu are clicked.
        if (menuItemView != null && i == this.expandKeyCode) {
            if (menuItemView.isEnabled() && menuItemView.getItemData().hasSubMenu()) {
                performItemClick(menuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (menuItemView != null && i == this.collapseKeyCode) {
            // The selection is cleared before close(false) is called; any other key, or no
            // selected view, falls through to ListView handling.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                menuAdapter = (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                menuAdapter = (MenuItemsAdapter) adapter;
            }
            menuAdapter.menu.close(false);
            return true;
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    public void setHoverListener(MenuActionHandler menuActionHandler) {
        this.hoverListener = menuActionHandler;
    }

    public MenuListView(Context context, boolean globalAutoFillDetected) {
        super(context, globalAutoFillDetected);
    }
}
