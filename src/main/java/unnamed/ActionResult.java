package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

/**
 * What the camera screen's video-session effect returns: the item it posted to the session
 * manager, withdrawn again (postDeferredAction) when the effect leaves the composition.
 */
public final class ActionResult implements DisposableEffectResult {
    public final int kind;
    public CameraScreenViewModel viewModel;
    public CameraSessionItem item;

    public ActionResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.viewModel.videoSessionManager.postDeferredAction(this.item);
    }
}
