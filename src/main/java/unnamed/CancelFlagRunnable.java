/*
 * Runnable that hands its cancelFlag to one static method of ExperimentalBitmapProcessor chosen by
 * mode: 0 calls l, and any other value calls c. cancelFlag must be set before run, which reads it
 * once per call.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagRunnable implements Runnable {
    public AtomicBoolean cancelFlag;
    public final int mode;

    public CancelFlagRunnable(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        AtomicBoolean atomicBoolean = this.cancelFlag;
        switch (i) {
            case 0:
                ExperimentalBitmapProcessor.l(atomicBoolean);
                return;
            default:
                ExperimentalBitmapProcessor.c(atomicBoolean);
                return;
        }
    }
}
