/*
 * Chooses which camera settings object to use from the mode reported by a RemoteModel. Local mode
 * gets the injected default, hardware mode gets the hardware provider's instance, and any other
 * mode gets the local provider's instance.
 */
package unnamed;

import com.obrodex.android.camera.model.CameraModel;
import dagger.Lazy;
import com.obrodex.android.camera.model.RemoteModel;

public final class CameraValueResolver {
    public final CameraModel defaultValue;
    public final Lazy defaultProvider;
    public final Lazy alternateProvider;
    public final RemoteModel modeState;

    /**
     * The getClass calls reject null arguments with a NullPointerException before any field is
     * set.
     */
    public CameraValueResolver(CameraModel defaultValue, Lazy localProvider, Lazy hwCameraProvider, RemoteModel cameraModeState) {
        defaultValue.getClass();
        localProvider.getClass();
        hwCameraProvider.getClass();
        cameraModeState.getClass();
        this.defaultValue = defaultValue;
        this.defaultProvider = localProvider;
        this.alternateProvider = hwCameraProvider;
        this.modeState = cameraModeState;
    }

    public final CameraSettingsBase resolve() {
        RemoteModel cameraModeState = modeState;
        // Local mode is tested first, so it wins if both checks would be true.
        if (cameraModeState.isLocalSource()) {
            CameraSettingsBase defaultSettings = defaultValue;
            return defaultSettings;
        } else if (cameraModeState.isHwCamSource()) {
            // dagger Lazy creates the instance on the first get and returns the same one on later
            // calls. The result is null-checked and then cast to CameraSettingsBase.
            Object obj = alternateProvider.get();
            obj.getClass();
            CameraSettingsBase settings = (CameraSettingsBase) obj;
            return settings;
        } else {
            Object obj2 = defaultProvider.get();
            obj2.getClass();
            CameraSettingsBase settings2 = (CameraSettingsBase) obj2;
            return settings2;
        }
    }
}
