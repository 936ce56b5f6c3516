/*
 * Offers a shared EMPTY instance of a BaseHolder subclass that declares no state.
 */
package unnamed;

public final class EmptyBaseHolder extends BaseHolder {
    public static final EmptyBaseHolder EMPTY = new EmptyBaseHolder();

    public EmptyBaseHolder() {
        // Intentionally empty constructor.
    }

}
