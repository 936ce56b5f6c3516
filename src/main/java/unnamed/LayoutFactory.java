/*
 * Factory whose create rejects a null provider and returns a new ClassBaseImpl on each call,
 * ignoring the node.
 */
package unnamed;

public final class LayoutFactory implements ComponentFactory {
    @Override
    public final ClassBase create(final ClassLike provider, final DefaultOptionMap node) {
        provider.getClass();
        return new ClassBaseImpl();
    }
}
