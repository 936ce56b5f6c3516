/*
 * BaseWrapper subclass whose shared DEFAULT instance wraps Provider2.DEFAULT_VALUE.
 */
package unnamed;

public final class DefaultPlaceholder extends BaseWrapper {
    public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder(Provider2.DEFAULT_VALUE);

    public DefaultPlaceholder(Provider2 provider) {
        super(provider);
    }

}
