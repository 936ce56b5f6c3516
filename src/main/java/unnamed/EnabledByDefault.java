/*
 * Gives DefaultProvider implementers an isEnabled that returns false unless they override it.
 */
package unnamed;

public interface EnabledByDefault extends DefaultProvider {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
