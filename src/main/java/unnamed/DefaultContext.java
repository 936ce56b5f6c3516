/*
 * Wrapper around a Provider2, with a shared DEFAULT instance built from Provider2.SHARED.
 */
package unnamed;

public final class DefaultContext extends BaseWrapper
{
    public static final DefaultContext DEFAULT = new DefaultContext(Provider2.SHARED);

    public DefaultContext(final Provider2 provider)
    {
        super(provider);
    }
}
