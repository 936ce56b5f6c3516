/*
 * Singleton delegate whose descriptor transform casts the given reader to ItemType and returns
 * that same object; a reader of another type fails with ClassCastException.
 */
package unnamed;

public final class AdCastSpec extends AbstractDelegate {
    public static final AdCastSpec INSTANCE = new AdCastSpec();

    @Override
    public final Reader2 transformDescriptor(Reader2 reader) {
        return (ItemType) reader;
    }
}
