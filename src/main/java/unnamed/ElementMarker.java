/*
 * Marker interface that adds no members to Reader2.
 */
package unnamed;

public interface ElementMarker extends Reader2 {
}
