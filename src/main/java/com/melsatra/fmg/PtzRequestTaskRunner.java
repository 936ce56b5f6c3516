/*
 * Runnable that only calls execute on its task; set the task before run is called.
 */
package com.melsatra.fmg;

public final class PtzRequestTaskRunner implements Runnable {
    public FmgCommDelegate.PtzRequestTask task;

    @Override
    public final void run() {
        this.task.execute();
    }
}
