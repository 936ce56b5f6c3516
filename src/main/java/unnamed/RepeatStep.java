/*
 * Step that calls callback.onEnd as many times as the int at index 0 of reader gives.
 */
package unnamed;

public final class RepeatStep extends BaseEntry {
    public static final RepeatStep INSTANCE = new RepeatStep(1, 0, 2);

    @Override
    public final void execute(BitReader reader, ItemCallback2 callback, StepScope scope, StepTimer timer, ListingSource source) {
        int intExtra = reader.getIntAt(0);
        int i = 0;
        // A count of 3 gives three calls; zero or a negative count gives none.
        while (i < intExtra) {
            i++;
            callback.onEnd();
        }
    }

    public RepeatStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
