/*
 * Groups a view with a Canvas2 config and a Lazy overlay.
 */
package unnamed;

import kotlin.Lazy;
import android.view.View;

public final class ViewSlot {
    public Lazy overlay;
    public Canvas2 config;
    public View view;
}
