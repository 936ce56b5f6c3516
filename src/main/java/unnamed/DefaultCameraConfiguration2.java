/*
 * Answers the camera manager's configuration queries with fixed values: nine supported camera
 * types, no forbidden, authorization or activation-check cameras, no serial authorization, no
 * custom firmware version, no preview or gyro saving and no bound Wi-Fi network. Only two methods
 * look at live state: onOpenCamera destroys cameras whose connection type differs from the one
 * being opened, and isVpnEstablishedByOtherApp scans the device's networks for a VPN.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Default camera manager configuration.
 */
public final class DefaultCameraConfiguration2 implements CameraManager.IConfiguration {

    @Override
    public List<CameraType> getSupportCamera() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; the
        // empty lists returned elsewhere are new ArrayLists and can be changed.
        return Arrays.asList(CameraType.NANOS, CameraType.AKIKO, CameraType.ONERS,
                CameraType.ONEX, CameraType.ONEX2, CameraType.GO2, CameraType.DRONE,
                CameraType.X3, CameraType.X4);
    }

    @Override
    public List<CameraType> getForbidActiveCamera() {
        return new ArrayList<>();
    }

    @Override
    public boolean isAuthorized(String serial) {
        return false;
    }

    @Override
    public boolean onOpenCamera(BaseCamera.ConnectType type, List<BaseCamera> cameraList) {
        // With one camera of the requested type and one of another type, only the second is
        // destroyed; the result is true either way.
        for (BaseCamera camera : cameraList) {
            if (camera.getConnectType() != type) {
                CameraManager.getInstance().destroyCamera(camera);
            }
        }
        return true;
    }

    @Override
    public List<CameraType> getAuthorizationCamera() {
        return new ArrayList<>();
    }

    @Override
    public String getCustomFwVersion() {
        return null;
    }

    @Override
    public boolean savePreviewStreamAndGyroData() {
        return false;
    }

    @Override
    public boolean hasBindWifiNetwork() {
        return false;
    }

    @Override
    public boolean isVpnEstablishedByOtherApp() {
        try {
            Context context = CameraModule.getApplicationContext();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network[] allNetworks = cm.getAllNetworks();
                for (Network allNetwork : allNetworks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(allNetwork);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing context or service, is printed and treated as no VPN.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List<String> getCameraCheckActivationList(String cameraSerial, BaseCamera.ConnectType type) {
        return new ArrayList<>();
    }
}
