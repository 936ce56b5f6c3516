/*
 * Exposes a request's state as Unwrapped and its data as an ItemType.
 */
package unnamed;

public interface RequestContextHolder {
    Unwrapped getRequestState();
    ItemType getRequestData();
}
