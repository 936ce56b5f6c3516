/*
 * Wraps a Provider2 through BaseWrapper; DEFAULT holds the instance built from Provider2.DEFAULT.
 */
package unnamed;

public final class DefaultConfig extends BaseWrapper {
    public static final DefaultConfig DEFAULT = new DefaultConfig(Provider2.DEFAULT);

    public DefaultConfig(Provider2 compositionData) {
        super(compositionData);
    }
}
