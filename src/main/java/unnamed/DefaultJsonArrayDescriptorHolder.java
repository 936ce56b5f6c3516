/*
 * Wraps a Provider2 through BaseWrapper's constructor; INSTANCE is the shared one built around
 * Provider2.DEFAULT.
 */
package unnamed;

public final class DefaultJsonArrayDescriptorHolder extends BaseWrapper {
    public static final DefaultJsonArrayDescriptorHolder INSTANCE = new DefaultJsonArrayDescriptorHolder(Provider2.DEFAULT);

    public DefaultJsonArrayDescriptorHolder(Provider2 provider) {
        super(provider);
    }
}
