/*
 * KeyResolver whose resolveDefault ignores both key and name and returns a null value flagged
 * true.
 */
package unnamed;

public final class FallbackResolver extends KeyResolver {
    @Override
    public final ResolveResult resolveDefault(Object key, String name) {
        return new ResolveResult((Object)null, true);
    }

    public FallbackResolver(String rawKeyName, Lockable lockTrackerId) {
        super(rawKeyName, lockTrackerId);
    }
}
