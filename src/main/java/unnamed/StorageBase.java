package unnamed;

import com.obrodex.android.settings.SettingHolder;
import com.obrodex.android.utils.entity.StorageDeviceType;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The storage figures that the storage model measures and the storage panel shows: the active
 * device type, its size and free bytes, the free share, and the recording time left, as text too.
 */
public abstract class StorageBase {
    public final MutableStateFlow mutableDeviceType = StateFlowKt.MutableStateFlow(StorageDeviceType.LOCAL);
    public final SettingHolder deviceType = new SettingHolder(mutableDeviceType);
    public final MutableStateFlow mutableFreePercent = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
    public final MutableStateFlow mutableFreeSpaceText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow mutableRemainingSeconds = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
    public final SettingHolder remainingSeconds = new SettingHolder(mutableRemainingSeconds);
    public final MutableStateFlow mutableRemainingTimeText = StateFlowKt.MutableStateFlow("");
    public long totalBytes;
    public long freeBytes;
}
