/*
 * Implements Marker with an empty body, adding no fields or methods.
 */
package unnamed;

public final class NoOpMarker implements Marker {}
