/*
 * A route with a single value: any two MainCameraRoute objects are equal, so the constant hashCode
 * agrees with equals. MAIN carries the route "camera/main" and -1 for both int arguments.
 */
package unnamed;

public final class MainCameraRoute extends CategoryBase {
    public static final MainCameraRoute MAIN = new MainCameraRoute("camera/main", -1, -1);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainCameraRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1713336684;
    }

    public final String toString() {
        return "MainCamera";
    }

    public MainCameraRoute(String route, int labelRes, int iconRes) {
        super(route, labelRes, iconRes);
    }
}
