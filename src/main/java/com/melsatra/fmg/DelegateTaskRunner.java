/*
 * Runnable that passes its delegate and task to dispatchRequestTask; set both fields before run is
 * called.
 */
package com.melsatra.fmg;

public final class DelegateTaskRunner implements Runnable {
    public FmgCommDelegate delegate;
    public FmgCommDelegate.PtzRequestTask task;

    @Override
    public final void run() {
        FmgCommDelegate.dispatchRequestTask(this.delegate, this.task);
    }
}
