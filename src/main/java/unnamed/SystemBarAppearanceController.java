/*
 * Turns the light navigation bar and light status bar appearances on or off through the
 * WindowInsetsController held in the inherited primary field, which the superclass builds from a
 * Window. Each setter passes its bit as the mask, so it changes only that bit.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarAppearanceController extends CameraValueHelper {
    @Override
    public final void setLightNavigationBar(boolean isLight) {
        // With mask 16, a value of 16 sets that bit and 0 clears it, leaving every other
        // appearance bit as it was.
        int value = isLight ? 16 : 0;
        ((WindowInsetsController) this.primary).setSystemBarsAppearance(value, 16);
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        int value = isLight ? 8 : 0;
        ((WindowInsetsController) this.primary).setSystemBarsAppearance(value, 8);
    }

    public SystemBarAppearanceController(Window window) {
        super(window);
    }
}
