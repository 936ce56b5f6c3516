/*
 * Joins EventSource and EventMarker into one type and declares nothing of its own.
 */
package unnamed;

public interface CompositeEventSource extends EventSource, EventMarker {
}
