/*
 * Presents toolbar menu events.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuPresenter implements MenuModeCallback, MenuItemCallback {
   public Toolbar toolbar;

   @Override
   public void onMenuModeChange(MenuModel menu) {
      Toolbar toolbar = this.toolbar;
      // If the presenter reached through the toolbar reports its overflow menu showing, the
      // menu-closed notifications are skipped.
      OverflowMenuPresenter presenter = toolbar.c.K;
      if (presenter != null && presenter.isOverflowMenuShowing()) {
         return;
      }

      // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed during the
      // loop cause no ConcurrentModificationException.
      for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.a0.n) {
         entry.provider.onMenuClosed(menu);
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      // Always returns false, so item selections are never consumed here.
      return false;
   }
}
