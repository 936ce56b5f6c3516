/*
 * Holds DEFAULT, one shared instance built from Provider2.SHARED and handed to BaseWrapper.
 */
package unnamed;

public final class CachedDefault extends BaseWrapper {
    public static final CachedDefault DEFAULT = new CachedDefault(Provider2.SHARED);

    public CachedDefault(Provider2 provider2) {
        super(provider2);
    }
}
