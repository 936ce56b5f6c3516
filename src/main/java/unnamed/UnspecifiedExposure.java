/*
 * An exposure wrapper that carries no value of its own. DEFAULT is one shared instance for the
 * exposure provider.
 */
package unnamed;

public final class UnspecifiedExposure extends BaseWrapper {
    public static final UnspecifiedExposure DEFAULT = new UnspecifiedExposure(Provider2.EXPOSURE);

    public UnspecifiedExposure(Provider2 provider) {
        super(provider);
    }
}
