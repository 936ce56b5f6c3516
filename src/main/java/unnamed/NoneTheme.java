/*
 * Shared theme wrapper instance built around Provider2.NONE.
 */
package unnamed;

public final class NoneTheme extends BaseWrapper {
    public static final NoneTheme INSTANCE = new NoneTheme(Provider2.NONE);

    public NoneTheme(Provider2 provider) {
        super(provider);
    }

}
