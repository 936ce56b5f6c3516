/*
 * A ComposeUtils4 subtype that adds one mutable store reference.
 */
package unnamed;

public final class ScopeHolder extends ComposeUtils4 {

    public ClassDescriptorBase store;
}
