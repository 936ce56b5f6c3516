/*
 * A menu click listener whose mode is fixed at construction. In mode 0, delegate is a reflected
 * Method that is invoked on target with the clicked item. In any other mode, target is itself a
 * listener and receives the item after delegate wraps it.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {

    public static final Class[] MENU_ITEM_TYPES = {MenuItem.class};

    public Object target;
    public Object delegate;
    public final int mode;

    public MenuItemClickDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                boolean handled;
                try {
                    // A method that returns boolean decides whether the click counts as handled;
                    // with any other return type, a successful call counts as handled. Any
                    // exception, including a reflection failure, is reported and yields false.
                    if (((Method) this.delegate).getReturnType() == Boolean.TYPE) {
                        handled = (Boolean) ((Method) this.delegate).invoke(this.target, menuItem);
                    } else {
                        ((Method) this.delegate).invoke(this.target, menuItem);
                        handled = true;
                    }
                } catch (Exception ex) {
                    Logger2.report(ex);
                    handled = false;
                }
                return handled;
            default:
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((MenuItemWrapper) this.delegate).wrap(menuItem));
        }
    }
}
