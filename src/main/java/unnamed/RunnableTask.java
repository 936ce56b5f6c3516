/*
 * A scheduler task that runs a wrapped Runnable and prints as Task[SimpleName@hex, submission
 * time, Blocking or Non-blocking].
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {

    public Runnable block;

    @Override
    public final void run() {
        // block must be set before run, or this call throws NullPointerException.
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return CommonUtils.appendStringAndChar(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }

    public RunnableTask(long j, boolean z) {
        super(j, z);
    }
}
