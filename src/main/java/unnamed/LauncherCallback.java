package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherCallback extends InputLauncher {
    public LauncherHolder holder;

    /**
     * Forwards to the registered launcher. Calling before registration fails with "Launcher has
     * not been initialized".
     */
    @Override
    public final void launch(Object obj) {
        RegisteredLauncher launcher = this.holder.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            Intrinsics.throwIllegalState("Launcher has not been initialized");
        }
    }
}
