/*
 * Thin BaseWrapper subclass with a shared DEFAULT instance built on Provider2.DEFAULT_PROVIDER.
 */
package unnamed;

public final class SimpleLayoutWrapper extends BaseWrapper {
    public static final SimpleLayoutWrapper DEFAULT = new SimpleLayoutWrapper(Provider2.DEFAULT_PROVIDER);

    public SimpleLayoutWrapper(Provider2 provider2) {
        super(provider2);
    }
}
