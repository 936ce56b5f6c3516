package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches a request through the ActivityResultLauncher held by holder. If the holder has no
 * launcher yet, it throws IllegalStateException.
 */
public final class LauncherCallback {
    public ActivityResultLauncherHolder holder;

    public final void launch(Object obj) {
        // The launcher is fetched on every call, so a launcher set after this object was built is
        // still used.
        ActivityResultLauncher launcher = this.holder.getLauncher();
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            Intrinsics.throwIllegalState("Launcher has not been initialized");
        }
    }
}
