/*
 * Marker interface that adds nothing to BaseMarker and only tags a type.
 */
package unnamed;

public interface EventMarker extends BaseMarker {}
