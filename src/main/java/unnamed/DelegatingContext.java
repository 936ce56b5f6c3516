/*
 * Implements TypefaceProvider.getContext by calling the delegate when one is set, but every path
 * ends in throw null, so it never returns.
 */
package unnamed;

public final class DelegatingContext implements TypefaceProvider {
    public TypefaceProvider delegate;

    @Override // unnamed.TypefaceProvider
    public final ProviderContext getContext() {
        TypefaceProvider typefaceProvider = this.delegate;
        if (typefaceProvider != null) {
            typefaceProvider.getContext();
            throw null;
        }
        throw null;
    }
}
