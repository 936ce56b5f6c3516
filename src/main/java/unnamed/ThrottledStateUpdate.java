/*
 * Deferred action that either resets the throttler or hands it a new state. It limits how often
 * the state changes by comparing the current time with the value from getLength, and it records
 * the time with setOffset after each update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledStateUpdate implements Function0 {
    public Track throttler;
    public CategoryBase nextState;
    public boolean cancel;
    public boolean forced;

    @Override
    public final Object invoke() {
        boolean z = this.cancel;
        Track track = this.throttler;
        CategoryBase nextState = this.nextState;
        boolean forced = this.forced;
        // cancel overrides every other field: only reset runs.
        if (z) {
            track.reset();
        } else {
            long now = System.currentTimeMillis();
            // updates at most once a second unless a non-default state arrives unforced
            if (now - track.getLength() > 1000L || !nextState.equals(StandardCategory.DEFAULT) && !forced) {
                // Both arms pass StandardCategory.DEFAULT, so a forced update always delivers the
                // default state whatever nextState is.
                if (forced) {
                    StandardCategory defaultState = StandardCategory.DEFAULT;
                    if (!nextState.equals(defaultState)) {
                        track.setListener(defaultState);
                    } else {
                        track.setListener(nextState);
                    }
                } else {
                    track.setListener(nextState);
                }
                track.setOffset(now);
            }
        }
        return Unit.INSTANCE;
    }
}
