package unnamed;

import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.camera.manager.CameraManager2;

/**
 * Entry point into the app's component for MainActivity, reached through
 * EntryPointAccessors.fromApplication: the video session manager and the camera manager.
 */
public interface ComponentEntry {
    VideoSessionManager videoSessionManager();

    CameraManager2 cameraManager();

    com.obrodex.android.blackmagiccam.ui.hdmi.HdmiOutManager hdmiOutManager();
}
