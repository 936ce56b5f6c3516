/*
 * A Runnable whose constructor argument selects one of three static library calls for run to make.
 * Any other value makes run return without doing anything.
 */
package unnamed;

import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;

import io.netty.channel.ManualIoEventLoop;
import io.netty.util.concurrent.AutoScalingEventExecutorChooserFactory;

public final class InitTask2 implements Runnable {
    /**
     * Fixed at construction: 0, 1 and 2 each select one call; anything else is a no-op.
     */
    public final int task;

    public InitTask2(int i) {
        task = i;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (task) {
            case 0:
                AutoScalingEventExecutorChooserFactory.a();
                return;
            case 1:
                DefaultHardwareBufferEffectsPipeline.a();
                return;
            case 2:
                ManualIoEventLoop.k();
                return;
            default:
                return;
        }
    }
}
