/*
 * Holds the arguments of a camera permission request; when invoked, it forwards them to
 * PermissionStatusUtils.requestCameraPermission, using the first argument as the composer.
 */
package unnamed;

public final class PermissionRequestLambda implements ta2 {
    public com.obrodex.android.blackmagiccam.ui.permissions.PermissionState permissionState;
    public boolean showRationale;
    public UnaryFunction onAction;
    public da2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionStatusUtils.requestCameraPermission(this.content, this.onAction, this.showRationale, this.permissionState, (mw0) obj, ComposeHelpers.interleaveBits(1));
        return mz6.a;
    }
}
