/*
 * Keeps battery percentages reported for remote cameras. The constructor registers the store as
 * the manager's battery listener. Each updatePercentage call converts the reported fraction to a
 * whole percentage and stores it in that camera's own flow, which is kept in a map keyed by UUID.
 * The value also goes to the shared flow, but only when the reporting camera is the manager's
 * selected subordinate. getState exposes that shared flow read-only, and it holds 100 until the
 * first matching report arrives.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;
import com.obrodex.android.remote.RemoteControlManager;

import java.util.LinkedHashMap;
import java.util.UUID;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BatteryPercentageStore extends ThresholdState {

    public final RemoteControlManager remoteControl;

    /**
     * Holds one flow per camera UUID. An entry is created on a camera's first report and is never
     * removed here.
     */
    public final LinkedHashMap percentagesByUuid;
    public final MutableStateFlow mutablePercentage;
    public final kotlinx.coroutines.flow.StateFlow percentageFlow;

    public BatteryPercentageStore(RemoteControlManager remoteControl) {

        super();
        remoteControl.getClass();
        this.remoteControl = remoteControl;
        // Starts at 100, so observers see a full battery before any report for the selected
        // camera.
        this.mutablePercentage = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(100);
        this.percentageFlow = FlowKt.asStateFlow(this.mutablePercentage);
        this.percentagesByUuid = new LinkedHashMap();

        RemoteControlManager remote = this.remoteControl;
        // Registration comes after every field is assigned, so a callback that arrives at once
        // finds the map and flows ready.
        remote.setBatteryListener(this);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getState() {
        return this.percentageFlow;
    }

    public final void updatePercentage(UUID cameraId, CameraControl.BatteryProperty property) {
        // The reported value is a fraction: 0.456 becomes 45.6, which rounds to 46.
        int roundedPercentage = kotlin.math.MathKt.roundToInt(property.getAvailablePercentage() * 100.0f);

        // Only the selected camera drives the shared flow; reports from other cameras update just
        // their map entry.
        if (cameraId.equals(this.remoteControl.getSelectedSubordinateUuid())) {
            Integer percentage = roundedPercentage;
            MutableStateFlow mutable = this.mutablePercentage;
            mutable.getClass();
            mutable.setValue(percentage);
        }

        LinkedHashMap map = this.percentagesByUuid;
        MutableStateFlow percentageFlow = (MutableStateFlow) map.get(cameraId);

        if (percentageFlow != null) {
            Integer percentage = roundedPercentage;
            ((MutableStateFlow) percentageFlow).setValue(percentage);
            return;
        }

        // On a camera's first report, a new flow is created already holding the value, instead of
        // updating an existing entry.
        MutableStateFlow mutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(roundedPercentage);
        map.put(cameraId, mutable);
    }
}
