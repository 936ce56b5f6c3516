/*
 * Switch lookup table over Control ordinals: LENS is case 1, ZOOM is case 2, and every other
 * control stays 0.
 */
package unnamed;

import com.obrodex.android.ui.entity.Control;

public abstract class ControlSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$ui$entity$Control;

    static {
        int[] map = new int[Control.values().length];
        // Separate NoSuchFieldError guards let each entry be filled even if the other constant is
        // missing at run time.
        try {
            map[Control.LENS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.ZOOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$ui$entity$Control = map;
    }
}
