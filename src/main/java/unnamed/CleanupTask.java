/*
 * Runs one of two cleanup actions when a Compose lifecycle effect stops or is disposed, chosen by
 * variant: variant 5 cancels and clears the jobs of a MediaScreenViewModel, and variant 10
 * dismisses a FocusSliderViewModel. target must be assigned before the effect runs.
 */
package unnamed;

import kotlinx.coroutines.Job;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;

import java.util.Iterator;

public final class CleanupTask
implements androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult {
    /**
     * Must be a MediaScreenViewModel for variant 5 or a FocusSliderViewModel for variant 10, or
     * the cast throws ClassCastException.
     */
    public Object target;
    public final int variant;

    public CleanupTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        switch (this.variant) {
            case 5: {
                MediaScreenViewModel mediaScreenViewModel = (MediaScreenViewModel)this.target;
                // Every job is cancelled first and the list is cleared afterwards, so no cancelled
                // job stays in it.
                Iterator iterator = mediaScreenViewModel.jobs.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                mediaScreenViewModel.jobs.clear();
                break;
            }
            case 10: {
                ((FocusSliderViewModel)this.target).dismiss(true);
                break;
            }
            default:
                // Any other variant is a construction error and throws.
                throw new IllegalArgumentException("CleanupTask variant " + this.variant);
        }
    }

    /** The same cleanup, for callers that run it themselves. */
    public final void dispose() {
        runStopOrDisposeEffect();
    }
}
