/*
 * Runnable that, when run, hands a value taken from its future over to its owner.
 */
package unnamed;

public final class FutureCompletionTask implements Runnable {
    public com.google.common.util.concurrent.b owner;
    public ObservableFuture future;

    @Override
    public final void run() {
        com.google.common.util.concurrent.b owner = this.owner;
        // Acts only while the owner's c field still points at this task; e is called on the owner
        // with false only when w.n returns true.
        if (owner.c == this) {
            Object value = com.google.common.util.concurrent.b.h(this.future);
            if (com.google.common.util.concurrent.b.w.n(owner, this, value)) {
                com.google.common.util.concurrent.b.e(owner, false);
            }
        }
    }
}
