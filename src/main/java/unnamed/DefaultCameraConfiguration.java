/*
 * Supplies a fixed configuration to the camera manager. Only the camera types FMG and FMG_PRO are
 * reported as supported, every list query returns a fresh empty ArrayList, and the custom firmware
 * version is null. Each boolean check returns false except onOpenCamera, which allows opening. No
 * state is kept, so results depend neither on call order nor on arguments.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DefaultCameraConfiguration implements CameraManager.IConfiguration {
    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final List getAuthorizationCamera() {
        // A new list is made per call, so a caller that adds to it does not change later results.
        return new ArrayList();
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final List getCameraCheckActivationList(String str, BaseCamera.ConnectType connectType) {
        return new ArrayList();
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final String getCustomFwVersion() {
        return null;
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final List getForbidActiveCamera() {
        return new ArrayList();
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final List getSupportCamera() {
        // Arrays.asList gives a fixed-size list; adding to it or removing from it throws
        // UnsupportedOperationException.
        return Arrays.asList(CameraType.FMG, CameraType.FMG_PRO);
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final boolean hasBindWifiNetwork() {
        return false;
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final boolean isAuthorized(String str) {
        return false;
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final boolean isVpnEstablishedByOtherApp() {
        return false;
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final boolean onOpenCamera(BaseCamera.ConnectType connectType, List list) {
        // Returns true whatever connection type and list are passed.
        return true;
    }

    @Override // com.melsatra.insta360.basecamera.camera.CameraManager.IConfiguration
    public final boolean savePreviewStreamAndGyroData() {
        return false;
    }
}
