package unnamed;

import android.view.View;

/**
 * Groups a view with its overlay and config. Every field starts as null.
 */
public final class ViewSlot {
    public LazyValue overlay;
    public Canvas2 config;
    public View view;
}
