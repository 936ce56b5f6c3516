package unnamed;

import com.obrodex.android.camera.CameraSessionController;

/**
 * Plain holder of public fields. It declares no constructor and no behaviour.
 */
public abstract class BaseViewState {
    public boolean active;
    public boolean enabled;
    public CameraInfo cameraInfo;
    public CameraSessionController sessionController;
    public CoroutineScope2 scope;
    public kotlinx.coroutines.flow.b0 stateFlow;
    public kotlinx.coroutines.flow.b0 eventFlow;
    public Logger2 logger;
    public ConfigHolder config;
}
