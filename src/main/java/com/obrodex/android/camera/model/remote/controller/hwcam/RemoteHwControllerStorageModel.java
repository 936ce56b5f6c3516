/*
 * Tracks a hardware camera's recording media for the UI: a list of slot states and, for each
 * connected camera, a formatted remaining record time. Path notifications for the working set, the
 * active medium or the slots make updateMediaSlots rebuild the slot list from cameraState.
 * Per-camera characteristic changes refresh a record-time flow keyed by camera UUID. The
 * constructor starts observeMediaUuidBlock for this model in coroutineScope.
 * selectNextWorkingMedia and hasMultipleWorkingMedia also read cameraState, and do nothing or
 * answer false while it is null.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.hwcam.HwCamState;
import com.obrodex.android.remote.control.hwcam.entity.ActiveMedia;
import com.obrodex.android.remote.control.hwcam.entity.Media;
import com.obrodex.android.remote.control.hwcam.entity.MediaSlotsInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BleNotificationListener;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeUiUtils2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class RemoteHwControllerStorageModel implements BleNotificationListener {
    public final RemoteControlManager remote;
    public final CoroutineScope coroutineScope;
    public final MutableStateFlow mediaSlotsState;
    public final StateFlow mediaSlots;
    /**
     * Maps each camera UUID to a MutableStateFlow of formatted remaining record time. An entry is
     * created on the first change and reused afterwards, so existing collectors keep receiving
     * updates.
     */
    public final LinkedHashMap remainingRecordTimeStates;
    /**
     * Read by every slot and media method here. While it is null the published slot list is empty
     * and media switching does nothing.
     */
    public HwCamState cameraState;

    public RemoteHwControllerStorageModel(CoroutineScope coroutineScope, RemoteControlManager remoteControlManager) {
        this.remote = remoteControlManager;
        this.coroutineScope = coroutineScope;
        MutableStateFlow slotsMutable = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mediaSlotsState = slotsMutable;
        this.mediaSlots = FlowKt.asStateFlow(slotsMutable);
        this.remainingRecordTimeStates = new LinkedHashMap();
        remoteControlManager.addSessionListener(this);
        // Started once per model in coroutineScope, so it is cancelled together with that scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> StorageMediaCollectBlockKt.observeMediaUuidBlock(this, c));
    }

    @Override
    public void onTextReceived(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        int hashCode = path.hashCode();
        // Any of the three media paths triggers the same full rebuild. The hash codes narrow the
        // match and equals confirms it.
        if (hashCode == -1941633845 ? path.equals("/media/workingset") : hashCode == -915130048 ? path.equals("/media/active") : hashCode == 403008699 && path.equals("/media/slots")) {
            updateMediaSlots();
        }
    }

    /**
     * Counts only non-null working-set entries. [card, null] gives false and [card, card] gives
     * true. A missing camera state, media or working set also gives false.
     */
    public final boolean hasMultipleWorkingMedia() {
        Media media;
        Iterable workingset;
        HwCamState hwCamState = this.cameraState;
        if (hwCamState == null || (media = hwCamState.getMedia()) == null || (workingset = media.getWorkingset()) == null) {
            return false;
        }
        Iterable iterable = workingset;
        Collection arrayList = new ArrayList();
        for (Object info : iterable) {
            if (((Media.MediaInfo) info) != null) {
                arrayList.add(info);
            }
        }
        return arrayList.size() > 1;
    }

    /**
     * Builds one MediaSlotState per working-set entry, pairing entry i with slot type i; a missing
     * type becomes Unknown. Publishes an empty list when cameraState, its media or its working set
     * is null.
     */
    public final void updateMediaSlots() {
        Unit result;
        HwCamState hwCamState = this.cameraState;
        MutableStateFlow slotsState = this.mediaSlotsState;
        if (hwCamState != null) {
            MediaSlotsInfo mediaSlotsInfo = hwCamState.getMediaSlotsInfo();
            List list;
            if (mediaSlotsInfo == null || (list = mediaSlotsInfo.getSlotsTypes()) == null) {
                list = EmptyList.INSTANCE;
            }
            Media media = hwCamState.getMedia();
            if (media != null && media.getWorkingset() != null) {
                List<Media.MediaInfo> workingset = media.getWorkingset();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(workingset, 10));
                int slotIndex = 0;
                for (Object entry : workingset) {
                    int nextIndex = slotIndex + 1;
                    // slotIndex only turns negative after int overflow. At that point the indexed
                    // loop throws instead of going on with wrong positions.
                    if (slotIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Media.MediaInfo mediaInfo = (Media.MediaInfo) entry;
                    MediaSlotsInfo.MediaSlotType mediaSlotType = (MediaSlotsInfo.MediaSlotType) CollectionsKt.getOrNull(list, slotIndex);
                    if (mediaSlotType == null) {
                        mediaSlotType = MediaSlotsInfo.MediaSlotType.Unknown;
                    }
                    MediaSlotState mediaSlotState;
                    if (mediaInfo != null) {
                        int index = mediaInfo.getIndex();
                        boolean activeDisk = mediaInfo.getActiveDisk();
                        String volume = mediaInfo.getVolume();
                        // A volume name is preferred as the label, with the device name used when
                        // none is given.
                        if (volume == null) {
                            volume = mediaInfo.getDeviceName();
                        }
                        long totalSpace = mediaInfo.getTotalSpace();
                        long remainingSpace = mediaInfo.getRemainingSpace();
                        float remainingRecordTime = mediaInfo.getRemainingRecordTime();
                        MediaVolumeInfo volumeInfo = new MediaVolumeInfo();
                        volumeInfo.label = volume;
                        volumeInfo.totalSpace = totalSpace;
                        volumeInfo.remainingSpace = remainingSpace;
                        volumeInfo.remainingRecordTime = remainingRecordTime;
                        // Keeps the volumeInfo field writes above from being reordered after the
                        // later stores that publish volumeInfo.
                        VarHandle.storeStoreFence();
                        // Uses the medium's own index rather than the loop position.
                        mediaSlotState = new MediaSlotState(index, mediaSlotType, activeDisk, volumeInfo);
                    } else {
                        // An empty slot takes its loop position as its index, is never marked
                        // active and carries no volume info.
                        mediaSlotState = new MediaSlotState(slotIndex, mediaSlotType, false, null);
                    }
                    arrayList.add(mediaSlotState);
                    slotIndex = nextIndex;
                }
                slotsState.getClass();
                slotsState.setValue(arrayList);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return;
            }
        }
        slotsState.setValue(EmptyList.INSTANCE);
    }

    /**
     * Only active-media and working-set changes matter here. The entry at the active working-set
     * index is formatted with formatClock. An index past the end of the list makes getOrNull
     * return null, which leaves the map unchanged.
     */
    @Override
    public void onCharacteristicChanged(UUID id, String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        if (Intrinsics.areEqual(path, "/media/active") || Intrinsics.areEqual(path, "/media/workingset")) {
            HwCamState hwSubordinateConnection = this.remote.getHwSubordinateConnection(id);
            if (hwSubordinateConnection != null) {
                ActiveMedia activeMedia = hwSubordinateConnection.getActiveMedia();
                if (activeMedia != null) {
                    int workingsetIndex = activeMedia.getWorkingsetIndex();
                    Media media = hwSubordinateConnection.getMedia();
                    if (media != null) {
                        List<Media.MediaInfo> list = media.getWorkingset();
                        if (list != null) {
                            Media.MediaInfo mediaInfo = (Media.MediaInfo) CollectionsKt.getOrNull(list, workingsetIndex);
                            if (mediaInfo != null) {
                                String formatted = ComposeUiUtils2.formatClock(mediaInfo.getRemainingRecordTime());
                                LinkedHashMap linkedHashMap = this.remainingRecordTimeStates;
                                Object readableState = linkedHashMap.get(id);
                                if (readableState != null) {
                                    MutableStateFlow state = (MutableStateFlow) readableState;
                                    state.setValue(formatted);
                                } else {
                                    linkedHashMap.put(id, StateFlowKt.MutableStateFlow(formatted));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves to the next non-empty working-set slot after the active one, wrapping around the list.
     * Example: with size 3 and active slot 2, the scan starts at slot 0. If slot 0 is empty it
     * tries slot 1 (checked becomes 2), and if slot 1 is filled, slot 1 is sent. checked caps the
     * scan at size − 1 steps, so a set with no other filled slot returns without sending anything.
     */
    public final void selectNextWorkingMedia() {
        HwCamState hwCamState = this.cameraState;
        if (hwCamState == null) {
            return;
        }
        Media media = hwCamState.getMedia();
        if (media == null) {
            return;
        }
        List<Media.MediaInfo> workingset = media.getWorkingset();
        if (workingset == null || workingset.size() <= 1) {
            return;
        }
        ActiveMedia activeMedia = hwCamState.getActiveMedia();
        if (activeMedia == null) {
            return;
        }
        int workingsetIndex = activeMedia.getWorkingsetIndex();
        // Skip empty slots, wrapping around the working set.
        int nextIndex = (workingsetIndex + 1) % workingset.size();
        int checked = 1;
        while (nextIndex != workingsetIndex && workingset.get(nextIndex) == null && checked < workingset.size()) {
            nextIndex = (nextIndex + 1) % workingset.size();
            checked++;
        }
        if (nextIndex == workingsetIndex || workingset.get(nextIndex) == null) {
            return;
        }
        // Re-reads cameraState and its active media, then passes that ActiveMedia and the chosen
        // slot to setActiveMediaBlock in a new coroutine. The method returns before the switch
        // finishes.
        HwCamState currentState = this.cameraState;
        if (currentState != null) {
            ActiveMedia currentActiveMedia = currentState.getActiveMedia();
            if (currentActiveMedia != null) {
                final int slot = nextIndex;
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SetActiveMediaBlockKt.setActiveMediaBlock(currentActiveMedia, slot, c));
            }
        }
    }
}
