/*
 * Tracks media sync for display. It exposes whether any subordinate is syncing and a progress
 * snapshot for the clips being uploaded, each as a read-only state flow over a mutable one. The
 * constructor registers the model with the sync manager and launches a collector that ties the
 * syncing flag to the device role. Sync-change callbacks recompute the flag from the manager's
 * subordinate list. Status changes rebuild the progress from the manager's clip list, keeping the
 * uploaded byte count between calls to derive a rate.
 */
package com.obrodex.android.camera.model;

import android.text.format.DateUtils;

import com.obrodex.android.remote.MediaSyncManager;
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo;
import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import unnamed.RemoteSyncCallback;
import unnamed.TransferProgress;
import unnamed.UploadClipInfo;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteSyncModel implements RemoteSyncCallback {
    public final MediaSyncManager syncManager;
    public final StateFlow isSyncing;
    /**
     * Uploaded byte total from the previous updateProgress call; it is reset to 0 when the clip
     * list is empty.
     */
    public long lastTransferred;
    public final DeviceSupportChecker appState;
    public final StateFlow progress;
    public final MutableStateFlow progressFlow;
    public final CoroutineScope scope;
    public final MutableStateFlow syncingFlow;

    public RemoteSyncModel(MediaSyncManager syncManager, CoroutineScope coroutineScope, DeviceSupportChecker deviceSupportChecker, CoroutineDispatcher context) {
        syncManager.getClass();
        coroutineScope.getClass();
        deviceSupportChecker.getClass();
        this.syncManager = syncManager;
        this.scope = coroutineScope;
        this.appState = deviceSupportChecker;
        Boolean initialSyncing = Boolean.FALSE;
        MutableStateFlow syncing = StateFlowKt.MutableStateFlow(initialSyncing);
        this.syncingFlow = syncing;
        this.isSyncing = FlowKt.asStateFlow(syncing);
        this.progressFlow = StateFlowKt.MutableStateFlow(null);
        this.progress = FlowKt.asStateFlow(this.progressFlow);
        CopyOnWriteArrayList syncModels = syncManager.syncModels;
        // The contains check keeps this model from being added to syncModels twice.
        if (!syncModels.contains(this)) {
            syncModels.add(this);
        }
        // Passes the role flow and the syncing flow to collectRemoteSyncRole in a coroutine on the
        // given dispatcher.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> RemoteSyncCollectorKt.collectRemoteSyncRole(deviceSupportChecker.roleState, syncing, c));
    }

    @Override
    public final void onSubordinateRemoved(UUID uuid) {
        // Only checks that uuid is non-null; the model's state is not changed.
        uuid.getClass();
    }

    @Override
    public final void onSubordinateSyncChanged(UUID uuid) {
        uuid.getClass();
        boolean syncing = false;
        // A device in any role other than REMOTE_CONTROLLER always emits false. A controller emits
        // true when at least one subordinate is in the Syncing state.
        if (this.appState.roleState.getValue() == AppState.DeviceRole.REMOTE_CONTROLLER) {
            CopyOnWriteArrayList subordinateInfos = this.syncManager.subordinateInfos;
            if (!subordinateInfos.isEmpty()) {
                Iterator it = subordinateInfos.iterator();
                while (it.hasNext()) {
                    if (((SubordinateMediaSyncInfo) it.next()).getState() == SubordinateMediaSyncInfo.State.Syncing) {
                        syncing = true;
                        break;
                    }
                }
            }
        }
        CommonUtils.emitBoolean(syncing, this.syncingFlow, null);
    }

    @Override
    public final void onSyncReset() {
    }

    @Override
    public final void onSyncStatusChanged(String status) {
        status.getClass();
        updateProgress();
    }

    /**
     * Recomputes the progress snapshot from the manager's clip list. The rate is the change in
     * uploaded megabytes since the previous call, so how often this is called shapes the rate and
     * the time estimate.
     */
    @Override
    public final void updateProgress() {
        CopyOnWriteArrayList clipInfos = this.syncManager.clipInfos;
        boolean empty = clipInfos.isEmpty();
        MutableStateFlow progressFlow = this.progressFlow;
        // With no clips, progress becomes null and the baseline resets, so the next batch measures
        // its rate from zero.
        if (empty) {
            this.lastTransferred = 0L;
            progressFlow.setValue(null);
            return;
        }
        int remainingSeconds = 0;
        Iterator it = clipInfos.iterator();
        long uploaded = 0;
        long total = 0;
        int completed = 0;
        while (it.hasNext()) {
            UploadClipInfo uploadClipInfo = (UploadClipInfo) it.next();
            total += uploadClipInfo.getTotalBytes();
            uploaded += uploadClipInfo.getUploadedBytes();
            // A clip counts as complete when its uploaded bytes equal its total bytes; this
            // includes a clip of zero bytes.
            if (uploadClipInfo.getTotalBytes() == uploadClipInfo.getUploadedBytes()) {
                completed++;
            }
        }
        // Example: a previous 2,000,000 and a current 5,000,000 uploaded bytes give a rate of 3.0.
        // A total below the baseline leaves the rate at 0.
        long lastUploaded = this.lastTransferred;
        double rate = 0.0d;
        // Megabytes transferred since the previous update
        if (uploaded >= lastUploaded) {
            rate = (uploaded - lastUploaded) / 1000000.0d;
        }
        this.lastTransferred = uploaded;
        int size = clipInfos.size();
        int percent;
        if (total > 0) {
            // Example: 5,000,000 of 20,000,000 bytes gives 25. The float result is truncated
            // toward zero.
            percent = (int) (100.0f * uploaded / total);
        } else {
            percent = 0;
        }
        if (rate > 0.0d) {
            // Remaining megabytes divided by the rate; for example, 15,000,000 bytes left at a
            // rate of 3.0 gives 5.
            remainingSeconds = (int) (((total - uploaded) / 1000000.0d) / rate);
        }
        TransferProgress transferProgress = new TransferProgress();
        transferProgress.percent = percent;
        transferProgress.bytesPerSecond = rate;
        transferProgress.remainingSeconds = remainingSeconds;
        transferProgress.totalClips = size;
        transferProgress.completedClips = completed;
        String formatElapsedTime;
        // Without a positive rate the text is the placeholder "--:--". Otherwise formatElapsedTime
        // renders remainingSeconds, for example 5 as 00:05.
        if (rate <= 0.0d) {
            formatElapsedTime = "--:--";
        } else {
            formatElapsedTime = DateUtils.formatElapsedTime(remainingSeconds);
            formatElapsedTime.getClass();
        }
        transferProgress.remainingTimeText = formatElapsedTime;
        // The fence orders the field stores before the snapshot is published to the flow.
        VarHandle.storeStoreFence();
        progressFlow.getClass();
        progressFlow.setValue(transferProgress);
        // When every clip is complete, a coroutine updates the manager's sync state. This happens
        // again on each later call while the condition still holds.
        if (completed == size) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> RemoteSyncUpdateKt.updateSyncState(this.syncManager, c));
        }
    }
}
