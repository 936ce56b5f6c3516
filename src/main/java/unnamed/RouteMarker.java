package unnamed;

/**
 * Marks a navigation destination that stands as a route of its own (permissions, login).
 */
public interface RouteMarker {
}
