package unnamed;

/**
 * One callback for each outcome: abandoned, forgotten or remembered.
 */
public interface RememberObserver {
    void onAbandoned();

    void onForgotten();

    void onRemembered();
}
