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
    public Activity i;
    public CameraScreenViewModel n;
    public CameraViewModel v;
    public MutableState f;
    public State w;

    public EffectsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        final Activity activity = this.i;
        final MutableState sessionOpened = this.f;
        final State orientationLocked = this.w;
        if (activity != null) {
            this.v.startCollecting(activity);
        }
        return () -> {
            sessionOpened.setValue(Boolean.FALSE);
            if (activity != null && !(Boolean) orientationLocked.getValue()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
    }
}
