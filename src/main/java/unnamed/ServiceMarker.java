/*
 * Marker type that adds nothing to BaseDescriptor.
 */
package unnamed;

public interface ServiceMarker extends BaseDescriptor { }
