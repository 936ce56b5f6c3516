/*
 * A BaseEntry whose apply ignores every argument but scope and only calls finish on it.
 * DEFAULT_INSTANCE is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultStep extends BaseEntry {

    public static final DefaultStep DEFAULT_INSTANCE = new DefaultStep(0, 0, 3);

    public DefaultStep(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(BitReader bitbuf,
                  ItemCallback2 ctx,
                  StepScope scope,
                  StepTimer timer,
                  ListingSource listener) {
        scope.finish();
    }
}
