/*
 * Acts as a two-argument Compose callback that draws the controller cameras screen. Every field is
 * captured state or a callback, and invoke forwards all of them in declaration order to
 * RemoteConnectionDialogsKt.ControllerCamerasContent together with the Composer. Fields must be
 * assigned before the callback runs, because invoke reads them as they are at call time and passes
 * nulls through unchanged.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateHandler implements Function2 {
    public List cameraList;
    public RemoteCameraState connectionState;
    public Set pendingIds;
    public boolean isConnected;
    public boolean isPaused;
    public Function0 onDisconnect;
    public boolean isRetrying;
    public boolean isClosed;
    public Function0 onCancel;
    public boolean isSelectionEnabled;
    public boolean isPreviewEnabled;
    public Function0 onSelectCamera;
    public boolean isRecordingEnabled;
    public boolean isStreamingEnabled;
    public Function0 onStopAll;
    public boolean isCameraListVisible;
    public Function0 onRefresh;
    public UnaryFunction onCameraAction;
    public Function2 onDetailAction;
    public UnaryFunction onMenuAction;
    public UnaryFunction onFooterAction;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is only cast to Integer and unboxed above, so a non-Integer value
        // throws ClassCastException; the last argument comes from ComposeHelpers.interleaveBits(1)
        // instead.
        RemoteConnectionDialogsKt.ControllerCamerasContent(
                this.cameraList,
                this.connectionState,
                this.pendingIds,
                this.isConnected,
                this.isPaused,
                this.onDisconnect,
                this.isRetrying,
                this.isClosed,
                this.onCancel,
                this.isSelectionEnabled,
                this.isPreviewEnabled,
                this.onSelectCamera,
                this.isRecordingEnabled,
                this.isStreamingEnabled,
                this.onStopAll,
                this.isCameraListVisible,
                this.onRefresh,
                this.onCameraAction,
                this.onDetailAction,
                this.onMenuAction,
                this.onFooterAction,
                ((Composer)composer),
                ComposeHelpers.interleaveBits(1));
        // Returns Unit.INSTANCE, as a Kotlin function returning Unit must.
        return Unit.INSTANCE;
    }
}
