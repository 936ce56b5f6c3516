package unnamed;

import com.obrodex.android.utils.entity.StorageDeviceType;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The storage figures of the selected remote camera as its storage panel shows them: size and
 * free bytes, the free share, the recording time left, as text too, and the device type.
 */
public abstract class StorageListenerBase {
    public long totalSizeBytes;
    public long freeSizeBytes;
    public final MutableStateFlow usagePercent = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
    public final MutableStateFlow freeSizeText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow runtimeSecs = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
    public final MutableStateFlow runtimeText = StateFlowKt.MutableStateFlow("");
    public final StorageTypeState storageTypeListener = new StorageTypeState();

    /** The device type of the remote camera's active storage. */
    public static final class StorageTypeState {
        public final MutableStateFlow storageType = StateFlowKt.MutableStateFlow(StorageDeviceType.LOCAL);

        public final void setStorageType(StorageDeviceType type) {
            storageType.setValue(type);
        }
    }
}
