/*
 * Shared theme wrapper instance built around Provider2.ZERO.
 */
package unnamed;

public final class ThemeDefault extends BaseWrapper {
    public static final ThemeDefault INSTANCE = new ThemeDefault(Provider2.ZERO);

    public ThemeDefault(Provider2 provider) {
        super(provider);
    }

}
