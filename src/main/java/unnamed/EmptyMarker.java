/*
 * Marker implementation of IdentityTransform with no members.
 */
package unnamed;

public final class EmptyMarker implements IdentityTransform {}
