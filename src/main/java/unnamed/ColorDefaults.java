/*
 * Builds one shared SelectionColors at class load from a fixed color and that color at 0.4 alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorDefaults {

    public static final SelectionColors DEFAULT_COLORS;

    static {
        long color = ColorKt.Color(4282550004L);
        DEFAULT_COLORS = new SelectionColors(color, Colors.withAlpha(color, 0.4f));
    }

    public static final SelectionColors defaultColors() {
        return DEFAULT_COLORS;
    }
}
