package unnamed;

import android.net.Uri;

/**
 * Routes of the settings sub-panels, in the form of SettingsNavGraph.SUB_PANEL_ROUTE
 * ("settings/{category}/{subPanel}"). An option, when given, rides along as a query parameter.
 */
public final class SubPanelRoutes {
    private SubPanelRoutes() {
    }

    public static String buildRoute(String categoryName, String subPanelName, String option) {
        String route = "settings/" + categoryName + "/" + subPanelName;
        return option == null ? route : route + "?option=" + Uri.encode(option);
    }
}
