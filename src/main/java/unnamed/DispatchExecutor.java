/*
 * Executor whose mode picks the target for each runnable: 0 hands it to GlideIntegrationKt.a, and
 * any other value hands it to PlaybackVideoGraphWrapper.a.
 */
package unnamed;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.bumptech.glide.GlideIntegrationKt;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    /**
     * Fixed at construction, so an instance always uses the same target.
     */
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                GlideIntegrationKt.a(runnable);
                return;

            default:
                PlaybackVideoGraphWrapper.a(runnable);
                return;
        }
    }
}
