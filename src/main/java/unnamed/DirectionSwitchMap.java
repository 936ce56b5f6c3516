/*
 * Builds, once at class load, a table from Direction ordinals to case numbers 1 to 3, so a switch
 * over a Direction can branch on the mapped value.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;

// Maps Direction ordinals to switch case labels.
public abstract class DirectionSwitchMap
{
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$component$Direction;

    static {
        // Sized to the enum's current length, so any ordinal not assigned below stays 0.
        final int[] map = new int[Direction.values().length];
        // Each entry has its own try, so a constant missing at run time skips only that entry.
        try {
            map[Direction.RIGHT_TO_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Direction.BOTTOM_TO_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Direction.TOP_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$component$Direction = map;
    }
}
