/*
 * Declares an active check and a resolve step that turns an ItemType into Unwrapped.
 */
package unnamed;

public interface ValueResolver2 {
    boolean isActive();

    Unwrapped resolve(ItemType descriptor);
}
