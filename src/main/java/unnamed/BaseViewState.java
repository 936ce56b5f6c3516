/*
 * Abstract holder of camera view state: activity and enabled flags plus camera info, session
 * controller, coroutine scope, state and event flows, logger and config, with no behaviour of its
 * own.
 */
package unnamed;

import com.obrodex.android.camera.CameraSessionController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class BaseViewState {
    public boolean active;
    public boolean enabled;
    public CameraInfo cameraInfo;
    public CameraSessionController sessionController;
    public CoroutineScope scope;
    public MutableStateFlow stateFlow;
    public MutableStateFlow eventFlow;
    public Logger2 logger;
    public ConfigHolder config;
}
