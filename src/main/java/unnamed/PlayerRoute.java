/*
 * Player route in which all instances are equal, share one fixed hash and print as Player,
 * whatever route and bounds the constructor received, so equals and hashCode stay consistent.
 */
package unnamed;

public final class PlayerRoute extends CategoryBase {
    public static final int DEFAULT_INDEX = 0;

    static {
        new PlayerRoute("media/player/{mediaId}", -1, -1);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof PlayerRoute;
    }

    @Override
    public final int hashCode() {
        return -1920725745;
    }

    @Override
    public final String toString() {
        return "Player";
    }

    public PlayerRoute(final String route, final int start, final int end) {
        super(route, start, end);
    }
}
