package unnamed;

import android.view.MenuItem;

/**
 * Callback interface for menu item selection and menu updates.
 */
public interface MenuActionHandler {
    
    /**
     * Called when a menu item is selected.
     *
     * @param menu the menu containing the selected item
     * @param item the menu item that was selected
     */
    void onMenuItemSelected(MenuModel menu, MenuItem item);

    /**
     * Called when the menu needs to be updated.
     *
     * @param menu the menu that needs to be updated
     * @param item the menu item that needs updating
     */
    void onMenuUpdated(MenuModel menu, MenuItem2 item);
}
