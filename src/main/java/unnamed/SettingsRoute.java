/*
 * Navigation route for the settings screen with a {category} path placeholder; every SettingsRoute
 * equals every other, all share one constant hash code, and toString returns Settings.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.R;

public final class SettingsRoute extends CategoryBase {

    public static final SettingsRoute ROUTE = new SettingsRoute("settings/{category}", R.string.settings, R.drawable.ic_settings);

    public SettingsRoute(String route, int titleRes, int iconRes) {
        super(route, titleRes, iconRes);
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SettingsRoute;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 573856465;
    }
}
