package unnamed;

/**
 * Listener contract with an active flag plus attach, outline-change and detach callbacks that
 * default to doing nothing.
 */
public interface SnapshotListener {
    boolean isActive();

    void setActive(boolean b);

    public default void onAttach(Func1 callback) {
    }
    public default void onOutlineChanged(Rect2 rect2) {
    }
    public default void onDetach(Func1 callback) {
    }
}
