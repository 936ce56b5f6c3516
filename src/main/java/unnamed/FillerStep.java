/*
 * Pipeline step that only calls skip on its scope when executed; INSTANCE is a shared copy with
 * zero offsets and type 3, so queuing it reserves no offsets or slots.
 */
package unnamed;

public final class FillerStep extends BaseEntry {
    public static final FillerStep INSTANCE = new FillerStep(0, 0, 3);

    public FillerStep(int offsetX, int offsetY, int type) {
        super(offsetX, offsetY, type);
    }

    @Override
    public final void execute(BitReader reader, ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source) {
        scope.skip();
    }
}
