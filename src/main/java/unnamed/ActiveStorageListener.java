/*
 * Keeps storage readouts for the currently selected subordinate camera, plus one runtime-text flow
 * for each camera that has reported. The constructor registers the instance with the remote
 * controller. Each call to onStorageChanged carries a camera UUID and its active storage property.
 * When that UUID is the selected one, the method copies the byte counts into the inherited fields
 * and publishes the free percentage, free-space text, runtime seconds, runtime text and storage
 * type. For every UUID, it then updates or creates that camera's entry in fpsListeners.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.utils.entity.StorageDeviceType;

import java.util.LinkedHashMap;
import java.util.UUID;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActiveStorageListener extends StorageListenerBase {
    public final RemoteControlManager remoteController;
    /**
     * Raw map from camera UUID to a MutableStateFlow of formatted runtime text, kept in insertion
     * order. Entries are only added, never removed here.
     */
    public final LinkedHashMap fpsListeners;

    public ActiveStorageListener(RemoteControlManager remoteController) {
        this.remoteController = remoteController;
        this.fpsListeners = new LinkedHashMap<>();
        // Registration happens after both fields are assigned, so a callback from the controller
        // finds fpsListeners ready.
        remoteController.setActiveStorageListener(this);
    }

    public final void onStorageChanged(UUID uuid, CameraControl.ActiveStorageProperty activeStorageProperty) {
        // Only the selected subordinate changes the shared fields and the storage type. Other
        // cameras only update their own map entry below.
        if (uuid.equals(this.remoteController.getSelectedSubordinateUuid())) {
            CameraControl.StorageDevice storageDevice = activeStorageProperty.getStorageDevice();
            this.totalSizeBytes = storageDevice.getTotalSizeBytes();
            this.freeSizeBytes = storageDevice.getFreeSizeBytes();
            // usagePercent receives the free share, not the used share: free 16 GB of total 64 GB
            // gives 100 × 16/64 = 25.0. A total of 0 yields 0.0, which avoids the NaN or Infinity
            // that float division would produce.
            MutableStateFlow usagePercent;
            Object previousUsage;
            long totalSizeBytes;
            // The value is read and offered again until compareAndSet accepts it.
            do {
                usagePercent = this.usagePercent;
                previousUsage = usagePercent.getValue();
                totalSizeBytes = this.totalSizeBytes;
            } while (!usagePercent.compareAndSet(previousUsage,
                    totalSizeBytes == 0L ? 0.0F : 100.0F * ((float) this.freeSizeBytes / totalSizeBytes)));
            // The free-space text is the freshly stored freeSizeBytes passed through
            // formatGigabytes, published with the same read-and-retry loop.
            MutableStateFlow freeSizeText;
            Object previousFreeSize;
            do {
                freeSizeText = this.freeSizeText;
                previousFreeSize = freeSizeText.getValue();
            } while (!freeSizeText.compareAndSet(previousFreeSize, ComposeUiUtils2.formatGigabytes(this.freeSizeBytes)));
            // Runtime seconds are published as a float. The next loop publishes the same seconds
            // as clock text.
            MutableStateFlow runtimeSecs;
            Object previousRuntime;
            do {
                runtimeSecs = this.runtimeSecs;
                previousRuntime = runtimeSecs.getValue();
            } while (!runtimeSecs.compareAndSet(previousRuntime, (float) storageDevice.getRuntimeSecs()));
            MutableStateFlow runtimeText;
            Object previousRuntimeText;
            do {
                runtimeText = this.runtimeText;
                previousRuntimeText = runtimeText.getValue();
            } while (!runtimeText.compareAndSet(previousRuntimeText, ComposeUiUtils2.formatClock(storageDevice.getRuntimeSecs())));
            // An internal device maps to LOCAL; anything else maps to EXTERNAL.
            StorageDeviceType storageDeviceType = storageDevice.getIsInternal() ? StorageDeviceType.LOCAL : StorageDeviceType.EXTERNAL;
            this.storageTypeListener.setStorageType(storageDeviceType);
        }
        // This part runs for every UUID, including the selected one, so each camera keeps its own
        // runtime text.
        String formatClock = ComposeUiUtils2.formatClock(activeStorageProperty.getStorageDevice().getRuntimeSecs());
        LinkedHashMap fpsListeners = this.fpsListeners;
        MutableStateFlow listener = (MutableStateFlow) fpsListeners.get(uuid);
        // An existing flow is updated in place, so its collectors keep receiving values. The
        // return skips the put, which only runs the first time a UUID reports.
        if (listener != null) {
            listener.setValue(formatClock);
            return;
        }
        fpsListeners.put(uuid, StateFlowKt.MutableStateFlow(formatClock));
    }
}
