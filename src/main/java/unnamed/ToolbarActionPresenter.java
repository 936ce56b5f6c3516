/*
 * Menu presenter that shows one menu item's action view inside a toolbar. expandActionView places
 * that view in toolbar.z, keeps only children tagged viewType 2 plus toolbar.c, and parks the rest
 * in toolbar.V. collapseActionView removes the action view and restores the parked children.
 * refresh and attach collapse the expanded item when the menu no longer holds it or is replaced,
 * so a stale item does not stay expanded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarActionPresenter implements MenuView {
    public final Toolbar toolbar;
    public MenuBuilder menuBuilder;
    /**
     * The item whose action view is expanded, or null when none is.
     */
    public MenuItem2 expandedItem;

    public ToolbarActionPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder, boolean closeAll) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuHolder subMenu) {
        return false;
    }

    @Override
    public final boolean collapseActionView(MenuItem2 menuItem) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.z;
        // A collapsible action view is told it is collapsing before it leaves the toolbar.
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.z);
        toolbar.removeView(toolbar.y);
        toolbar.z = null;
        ArrayList arrayList = toolbar.V;
        // Parked children were stored last-first, so walking the list backwards re-adds them in
        // their original order: children A, B, C parked as [C, B, A] come back as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        expandedItem = null;
        toolbar.requestLayout();
        // Clearing the item's flag and notifying its menu lets the menu show the item as
        // collapsed.
        menuItem.actionViewExpanded = false;
        menuItem.menu.notifyItemsChanged(false);
        toolbar.v();
        return true;
    }

    @Override
    public final void refresh() {
        if (expandedItem != null) {
            MenuBuilder menuBuilder = this.menuBuilder;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                int i = 0;
                while (i < size) {
                    // If the expanded item is still in the current menu, nothing changes;
                    // otherwise, or when there is no menu, it is collapsed.
                    if (menuBuilder.getItem(i) != expandedItem) {
                        i++;
                    } else {
                        return;
                    }
                }
            }
            collapseActionView(expandedItem);
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandActionView(MenuItem2 menuItem) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.y.getParent();
        // The view in y is detached from any other parent before being added, since a view can
        // have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.y);
            }
            toolbar.addView(toolbar.y);
        }
        View actionView = menuItem.getActionView();
        toolbar.z = actionView;
        this.expandedItem = menuItem;
        View view = actionView;
        ViewParent parent2 = view.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.z);
            }
            ToolbarLayoutParams layoutParams = Toolbar.i();
            // Keeps the toolbar's vertical gravity bits (mask 112) and forces start alignment
            // (8388611, Gravity.START).
            layoutParams.gravity = (toolbar.E & 112) | 8388611;
            // viewType 2 marks this view so that the hiding loop below keeps it.
            layoutParams.viewType = 2;
            toolbar.z.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.z);
        }
        // Iterates from the last child down so that removeViewAt does not shift the indices still
        // to be visited.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.c) {
                toolbar.removeViewAt(childCount);
                toolbar.V.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItem.actionViewExpanded = true;
        menuItem.menu.notifyItemsChanged(false);
        View view2 = toolbar.z;
        // The view is told it has expanded only after it is in the toolbar and the other children
        // are parked.
        if (view2 instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) view2).wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final void attach(Context context, MenuBuilder menuBuilder) {
        MenuBuilder menuBuilder2 = this.menuBuilder;
        // The previous menu's expanded item is collapsed before switching, so it does not stay
        // expanded on a menu this presenter no longer follows.
        if (!(menuBuilder2 == null || expandedItem == null)) {
            menuBuilder2.collapseItemActionView(expandedItem);
        }
        this.menuBuilder = menuBuilder;
    }
}
