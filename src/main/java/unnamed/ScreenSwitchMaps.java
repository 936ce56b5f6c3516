package unnamed;

import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.TabScreen;

/**
 * Lookup tables from the ordinals of AppState.VideoMode and TabScreen to small case numbers used
 * by switch statements; any ordinal without an entry stays 0.
 */
public abstract class ScreenSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$VideoMode;
    public static final int[] $SwitchMap$com$obrodex$android$utils$TabScreen;

    static {
        int[] videoModes = new int[AppState.VideoMode.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of failing the whole class initialisation.
        try {
            videoModes[AppState.VideoMode.STEALTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoModes[AppState.VideoMode.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoModes[AppState.VideoMode.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$AppState$VideoMode = videoModes;
        int[] tabScreens = new int[TabScreen.values().length];
        try {
            tabScreens[TabScreen.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$TabScreen = tabScreens;
    }
}
