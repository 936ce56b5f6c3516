/*
 * Exposes one shared DefaultInstanceHolder through INSTANCE, created when the class loads.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
