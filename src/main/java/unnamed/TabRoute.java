/*
 * A navigation route that pairs a route string with a TabScreen. Equality compares the strings
 * with equals and the tabs by reference, and hashCode combines both.
 */
package unnamed;

import com.obrodex.android.utils.TabScreen;

public final class TabRoute extends Route2 {

    public String route;
    public TabScreen tab;

    /**
     * Leaves route and tab null, so equals, hashCode and getRoute callers must handle null until
     * the fields are set.
     */
    public TabRoute() {
    }

    /** A route of the main navigation graph shown under tab. */
    public TabRoute(String route, TabScreen tab) {
        this.route = route;
        this.tab = tab;
    }

    public final String getRoute() {
        return route;
    }

    public final TabScreen getTab() {
        return tab;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabRoute) {
                TabRoute other = (TabRoute) o;
                if (route.equals(other.route) && tab == other.tab) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = route.hashCode() * 31;
        // Computed as route.hashCode() × 31 + tab.hashCode(). It throws NullPointerException while
        // either field is null.
        return tab.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Route(route=" + route + ", tab=" + tab + ")";
    }
}
