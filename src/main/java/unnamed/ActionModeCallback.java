/*
 * Adapts the platform's floating action-mode callbacks to a shared host. Creating and preparing
 * the menu both go through the host's updateMenu. Destroying the mode closes the host's closeable,
 * and the content rectangle comes from the host's provider, rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 {
    public ActionModeHost host;

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        host.getClass();
        // Clicks are not handled here; returning false reports the item as unhandled.
        return false;
    }

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.updateMenu(menu);
        // Returning false when the host added no items makes the platform cancel the mode, so an
        // empty menu is not shown.
        return menu.size() > 0;
    }

    public final void onDestroyActionMode(ActionMode actionMode) {
        host.closeable.close();
    }

    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 rect2 = (Rect2) host.contentRectProvider.invoke();
        // Math.round rounds halves up, for example 10.5 becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return host.updateMenu(menu);
    }
}
