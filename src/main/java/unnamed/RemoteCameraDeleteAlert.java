/*
 * Describes the route "RemoteCameraDelete/{remoteCamera}", passed to RouteBase with -1 for both
 * integer arguments. Every instance equals every other, shares one fixed hash code and prints its
 * class name.
 */
package unnamed;

public final class RemoteCameraDeleteAlert extends RouteBase {
    public static final int DEFAULT_INDEX = 0;

    static {
        new RemoteCameraDeleteAlert("RemoteCameraDelete/{remoteCamera}", -1, -1);
    }

    public RemoteCameraDeleteAlert(String route, int i, int i2) {
        super(route, i, i2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RemoteCameraDeleteAlert;
    }

    public final int hashCode() {
        return 1314676216;
    }

    public final String toString() {
        return "RemoteCameraDeleteAlert";
    }
}
