/*
 * Builds a table, indexed by CameraStateController.CameraState ordinal, that gives OPENED, CLOSED,
 * SESSION_OPENED and SESSION_READY the case numbers 1 to 4. Any other state stays 0.
 */
package unnamed;

import com.obrodex.android.camera.CameraStateController;

public abstract class CameraStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$camera$CameraStateController$CameraState;

    static {
        int[] map = new int[CameraStateController.CameraState.values().length];
        // Each entry has its own try. If a constant is missing at run time, NoSuchFieldError
        // leaves only that slot at 0 and the rest still fill.
        try {
            map[CameraStateController.CameraState.OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraStateController.CameraState.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraStateController.CameraState.SESSION_OPENED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraStateController.CameraState.SESSION_READY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obrodex$android$camera$CameraStateController$CameraState = map;
    }
}
