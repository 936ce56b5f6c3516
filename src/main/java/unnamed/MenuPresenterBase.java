/*
 * Abstract base for popup menu presenters. It measures a popup's content width from a list adapter
 * and routes list item clicks back to the owning menu. Expanding or collapsing an item action view
 * reports false, and initForMenu does nothing. Popup configuration such as anchor, gravity,
 * offsets and the dismiss listener is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPresenterBase implements DismissibleView, MenuView, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures each item with no size limit and returns the widest width, capped at i, returning i
     * as soon as any item reaches it. For example, widths 80 then 120 with i = 100 give 100 at the
     * second item, and with i = 200 give 120. An empty adapter gives 0.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int i) {
        // Size 0 with mode 0 is MeasureSpec.UNSPECIFIED in both dimensions, so each item reports
        // its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int adapterCount = adapter.getCount();
        int max = 0;
        int itemViewType = 0;
        FrameLayout frameLayout = null;
        View view = null;
        for (int position = 0; position < adapterCount; position++) {
            int itemViewType2 = adapter.getItemViewType(position);
            // Views are reused only between items of the same view type. A type change drops the
            // old view so the adapter builds a new one.
            if (itemViewType2 != itemViewType) {
                view = null;
                itemViewType = itemViewType2;
            }
            // A single FrameLayout is created lazily as the parent for getView, and only if the
            // adapter has items.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(position, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > max) {
                max = measuredWidth;
            }
        }
        return max;
    }

    @Override
    public final boolean collapseItemActionView(MenuItem2 menuItemImpl) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItem2 menuItemImpl) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean force);

    public abstract void setHorizontalOffset(int horizontal);

    public abstract void setModal(boolean modal);

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();

        // Unwraps a HeaderViewListAdapter to reach the MenuAdapter. The item itself comes from the
        // outer adapter, whose positions count any header views.
        MenuAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuAdapter) listAdapter;
        menuAdapter.menu.performItemAction(
                (MenuItem) listAdapter.getItem(i),
                this,
                this instanceof CascadingMenuPresenter ? 4 : 0
        );
    }

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setPresenterCallback(MenuBuilder menuBuilder);

    public abstract void setVerticalOffset(int i);
}
