/*
 * Performs one cleanup on target when dispose is called, chosen by variant: shutting down a
 * launcher, running a dispose callback, dropping a listener, releasing a playback session, setting
 * a disposed flag, finishing a launch action, stopping storage collection, or the default
 * animation call for any other variant. target must already hold the type its case casts to.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.StorageViewModel;

public final class DisposeDispatcher implements Disposable {
    public final int variant;
    public Object target;

    public DisposeDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                Launcher launcher = ((LauncherHolder) this.target).launcher;
                // A launcher that was never set is reported through ThrowHelpers.error rather than
                // silently skipped.
                if (launcher != null) {
                    launcher.shutdown();
                    return;
                } else {
                    ThrowHelpers.error("Launcher has not been initialized");
                    return;
                }
            case 1:
                ((DisposeCallbackHolder) this.target).onDispose.invoke();
                return;
            case 2:
                ((PassThroughReconfigureListener) this.target).listener = null;
                return;
            case 3:
                PlaybackSessionHolder sessionHolder = (PlaybackSessionHolder) this.target;
                PlaybackSession playbackSession = sessionHolder.session;
                // The old session is marked inactive before the holder drops it, so code still
                // holding that session sees active as false.
                if (playbackSession != null) {
                    playbackSession.active = false;
                }
                sessionHolder.session = null;
                return;
            case 4:
                ((DisposedFlagHolder) this.target).disposed = true;
                return;
            case 5:
                ((LaunchAction) this.target).finish();
                return;
            case 6:
                ((StorageViewModel) this.target).stopCollecting(true);
                return;
            default:
                ((androidx.compose.animation.core.e) (AnimationTarget) this.target).q(null);
                return;
        }
    }
}
