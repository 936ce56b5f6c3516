/*
 * Shared renderer built with 0, 0 and 3. Its apply ignores the reader, timer and listing source,
 * passes the item callback through with 0, then completes the step scope.
 */
package unnamed;

public final class PassThroughRenderer extends BaseEntry {
    public static final PassThroughRenderer INSTANCE = new PassThroughRenderer(0, 0, 3);

    public PassThroughRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(BitReader reader, ItemCallback2 itemCallback, StepScope stepScope, StepTimer stepTimer, ListingSource listingSource) {
        ComposeFunctions.passThrough(stepScope, itemCallback, 0);
        stepScope.complete();
    }
}
