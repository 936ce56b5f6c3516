/*
 * Callback pair notified when a RequestEntry is attached and detached.
 */
package unnamed;

public interface Listener {
    void onAttach(RequestEntry request);
    void onDetach(RequestEntry request);
}
