/*
 * Pairs an optional error with shared success and cancelled instances, which the static block
 * leaves null when SyncNode.skipSharedInstances is set.
 */
package unnamed;

public final class Outcome {
    public static Outcome successOutcome;
    public static Outcome cancelledOutcome;
    public final Throwable error;

    static {
        boolean skipShared = SyncNode.skipSharedInstances;
        successOutcome = skipShared ? null : new Outcome(null, false);
        cancelledOutcome = skipShared ? null : new Outcome(null, true);
    }

    public Outcome(Throwable error, boolean cancelled) {
        this.error = error;
    }
}
