/*
 * Builds a table from each ColorTransfer constant's ordinal to a case number from 1 to 5, for
 * switching on that enum; ordinals without an entry stay 0.
 */
package unnamed;

import com.obrodex.android.graphics.opengl.ColorTransfer;

public abstract class ColorTransferSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$graphics$opengl$ColorTransfer;

    static {
        int[] map = new int[ColorTransfer.values().length];
        // Each store is guarded on its own, so a constant missing from the enum at run time skips
        // only its entry instead of failing class initialization.
        try {
            map[ColorTransfer.HLG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorTransfer.PQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorTransfer.LINEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorTransfer.SDR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorTransfer.DISPLAY_P3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$graphics$opengl$ColorTransfer = map;
    }
}
