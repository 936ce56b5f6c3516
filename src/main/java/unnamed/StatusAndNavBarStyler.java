/*
 * Applies edge-to-edge system bar styling to a window. Content is laid out behind the bars, each
 * bar colour comes from its style for that bar's dark-content flag, and contrast enforcement is
 * turned off. The light-bar appearance is then set through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class StatusAndNavBarStyler extends SystemBarStyler {
    @Override
    public void applySystemBars(SystemBarStyle statusBarStyle, SystemBarStyle navBarStyle, Window window, View view, boolean statusBarDarkContentEnabled, boolean navigationBarDarkContentEnabled) {
        // These getClass calls throw NullPointerException on any null argument before the window
        // is changed.
        statusBarStyle.getClass();
        navBarStyle.getClass();
        window.getClass();
        view.getClass();
        ComposeUiUtils.setDecorFitsSystemWindowsCompat(window, false);
        window.setStatusBarColor(statusBarStyle.colorFor(statusBarDarkContentEnabled));
        window.setNavigationBarColor(navBarStyle.colorFor(navigationBarDarkContentEnabled));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        new Matrix2(view);

        CameraValueHelper controller;
        // From API 35 on, SystemBarAppearanceController is used; below that, CameraValueHelper is
        // used. Both are built from the window.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new SystemBarAppearanceController(window);
        } else {
            controller = new CameraValueHelper(window);
        }

        // The flags are inverted: when dark content is enabled, light bars are turned off, and the
        // reverse.
        controller.setLightNavigationBar(!navigationBarDarkContentEnabled);
        controller.setLightStatusBar(!statusBarDarkContentEnabled);
    }

}
