/*
 * Entry whose execute advances the scope by the reader's first int. DEFAULT is built with one int,
 * no objects and flags 2.
 */
package unnamed;

public final class DefaultAxisSpec extends BaseEntry {
    public static final DefaultAxisSpec DEFAULT = new DefaultAxisSpec(1, 0, 2);

    @Override
    public final void execute(BitReader reader, ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source) {
        scope.advanceBy(reader.getInt(0));
    }

    public DefaultAxisSpec(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
