/*
 * Posts a pair of boolean flags to one of two targets, chosen by kind. The flags and target are
 * read in run, not when the runnable is built.
 */
package unnamed;

public final class FlagRunnable implements Runnable {
    public final int kind;
    public boolean enabled;
    public boolean force;
    public Object target;

    public FlagRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 needs a FlagHolder target; any other type throws ClassCastException.
                FlagHolder flagHolder = (FlagHolder) target;
                boolean enabled = this.enabled;
                boolean force = this.force;
                UpperBoundResolver.applyFlags(flagHolder.owner, enabled, force);
                break;
            default:
                // Every kind other than 0 needs a DelayedToggleController target and forwards both
                // flags to its listener.
                DelayedToggleController delayedToggleController = (DelayedToggleController) target;
                delayedToggleController.listener.onToggle(this.enabled, this.force);
                break;
        }
    }
}
