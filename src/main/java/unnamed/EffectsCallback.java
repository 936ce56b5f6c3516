package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import kotlin.jvm.functions.Function1;

/**
 * The enter/leave effect of CameraScreen's Effects (kind 1): on entering, the camera view model
 * starts collecting its overlay state; on leaving, the orientation the screen locked is released
 * (unless the user locked it) and the session flag is cleared.
 */
public final class EffectsCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public Activity activity;
    public CameraScreenViewModel screenViewModel;
    public CameraViewModel cameraViewModel;
    public MutableState sessionOpened;
    public State orientationLocked;

    public EffectsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        final Activity activity = this.activity;
        final MutableState sessionOpened = this.sessionOpened;
        final State orientationLocked = this.orientationLocked;
        if (activity != null) {
            this.cameraViewModel.startCollecting(activity);
        }
        return () -> {
            sessionOpened.setValue(Boolean.FALSE);
            if (activity != null && !(Boolean) orientationLocked.getValue()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
    }
}
