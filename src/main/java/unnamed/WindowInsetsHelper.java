/*
 * Returns the insets of the root window that holds a view, wrapped in an InsetsHolder, or null
 * when the view has no root window insets. Before returning, the holder's builder is given the
 * holder and the root view and then finished.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Helper class for obtaining a view's root window insets.
 */
public abstract class WindowInsetsHelper {

    public static InsetsHolder getRootInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }

        InsetsHolder insetsHolder = InsetsHolder.wrap(null, windowInsets);

        InsetsBuilder builder = insetsHolder.builder;
        // The builder setters run before finish, and the holder is returned only after finish.
        builder.setHolder(insetsHolder);
        View rootView = view.getRootView();
        builder.setRoot(rootView);
        builder.setRootWindow(rootView);
        builder.finish();

        return insetsHolder;
    }
}
