/*
 * Pair of callbacks that each receive a Consumer2, one on attach and one on detach.
 */
package unnamed;

public interface StateListener {
    void onAttached(Consumer2 dispatcher);

    void onDetached(Consumer2 eventSource);
}
