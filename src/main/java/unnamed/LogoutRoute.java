package unnamed;

/** The "logout" destination: the cloud account dialog of the main graph. */
public final class LogoutRoute extends CategoryBase implements RouteMarker {
    public static final LogoutRoute LOGOUT = new LogoutRoute("logout", -1, -1);

    /** Every LogoutRoute equals every other, so hashCode returns the hash of its name. */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LogoutRoute;
    }

    @Override
    public final int hashCode() {
        return "Logout".hashCode();
    }

    @Override
    public final String toString() {
        return "Logout";
    }

    public LogoutRoute(String route, int labelId, int iconId) {
        super(route, labelId, iconId);
    }
}
