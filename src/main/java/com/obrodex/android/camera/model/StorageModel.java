/*
 * Tracks the capacity, free space and remaining record time of the active clip storage, and
 * answers remote-control REST and property-subscription requests about it. refreshStorageState
 * chooses LOCAL or EXTERNAL from the volume checker, measures the storage with queryStorageSpace
 * and pushes the results into the inherited flows. Remote clients see up to two media devices:
 * index 0 is the fixed gallery folder, and index 1 is the chosen clips folder, present only while
 * its saved URI is still a readable and writable directory. Each subscribed property gets one
 * publishing coroutine, kept in subscriptionJobs until it is unsubscribed.
 */
package com.obrodex.android.camera.model;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStatVfs;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.MediaDevice;
import com.obrodex.android.rest.models.MediaWorkingset;
import com.obrodex.android.rest.models.WorkingSetIndex;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.FileUtils;
import com.obrodex.android.utils.entity.StorageDeviceType;

import java.io.FileNotFoundException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import com.obrodex.android.rest.RestOutcome;
import unnamed.StorageBase;
import unnamed.StorageEventListener;
import unnamed.StorageInfoData;
import unnamed.StorageVolumeChecker;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StorageModel extends StorageBase implements PropertySubscriptionListener, StorageEventListener, unnamed.StorageInfoSource {
    public final Context context;
    public final CoroutineScope scope;
    public final SessionModel sessionModel;
    public final StorageVolumeChecker volumeChecker;
    public final RemoteControlManager remoteControl;
    public final DeviceSupportChecker deviceSupportChecker;
    public final SettingsManager settingsManager;
    public final MediaManager mediaManager;
    public final PropertySubscriptionManager subscriptionManager;
    /**
     * The root that is measured for device storage; the LOCAL branch of queryStorageSpace uses it
     * whatever path it is given.
     */
    public final String externalStoragePath;
    public final MutableStateFlow storageAvailable;
    public final Flow storageAvailableFlow;
    /**
     * Maps each subscribed EventProperty to its single publishing Job; a property has at most one
     * entry.
     */
    public final LinkedHashMap subscriptionJobs;
    public Job pendingJob;
    /** Whether the "2 minutes left" / "5 minutes left" warning was already sent during this recording (StorageWarningChecker). */
    public boolean warnedAt120;
    public boolean warnedAt300;

    /** The measured capacity and free space of the active storage: null until first measured. */
    public final MutableStateFlow totalSpaceState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow freeSpaceState = StateFlowKt.MutableStateFlow(null);

    /** The free share of the active storage, in percent (the recorder needs more than 5 to start). */
    public final kotlinx.coroutines.flow.StateFlow<Float> getStorageSpace() {
        return this.mutableFreePercent;
    }

    @Override
    public Flow<Long> totalSpace() {
        return totalSpaceState;
    }

    @Override
    public Flow<Long> freeSpace() {
        return freeSpaceState;
    }

    /** The clips on the device: the media library's videos. */
    @Override
    public Flow<Integer> clipCount() {
        // Recomputed on each emission of the media list; an empty list gives 0.
        return FlowKt.map(this.mediaManager.getMedias(), (medias, c) -> Integer.valueOf(((java.util.List) medias).size()));
    }

    /**
     * context is the only argument not checked here, but a null context still fails in
     * refreshStorageState, whose first step null-checks it.
     */
    public StorageModel(final Context context, final CoroutineScope scope, final SessionModel sessionModel, final StorageVolumeChecker volumeChecker, final RemoteControlManager remoteControl, final DeviceSupportChecker deviceSupportChecker, final SettingsManager settingsManager, final MediaManager mediaManager, final PropertySubscriptionManager subscriptionManager) {
        scope.getClass();
        sessionModel.getClass();
        volumeChecker.getClass();
        remoteControl.getClass();
        deviceSupportChecker.getClass();
        settingsManager.getClass();
        mediaManager.getClass();
        subscriptionManager.getClass();
        this.context = context;
        this.scope = scope;
        this.sessionModel = sessionModel;
        this.volumeChecker = volumeChecker;
        this.remoteControl = remoteControl;
        this.deviceSupportChecker = deviceSupportChecker;
        this.settingsManager = settingsManager;
        this.mediaManager = mediaManager;
        this.subscriptionManager = subscriptionManager;
        this.externalStoragePath = Environment.getExternalStorageDirectory().getPath();
        this.storageAvailable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.storageAvailableFlow = FlowKt.asStateFlow((MutableStateFlow)this.storageAvailable);
        this.subscriptionJobs = new LinkedHashMap();
        // Registers as the remote's storage listener before the first measurement, then measures
        // once, starts the role watcher and finally joins the subscription listeners.
        remoteControl.setSubordinateStorageListener(this);
        this.refreshStorageState(context);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StorageModelRoleWatcherKt.watchDeviceRole(this, c));
        subscriptionManager.listeners.add(this);
    }

    /** The settings the clip destination is written to (saveClipsToDcim, saveClipsToFiles). */
    public final SettingsManager getSettings() {
        return settingsManager;
    }

    /**
     * Returns null when the path cannot be measured. Remaining seconds are truncated toward zero
     * (125.9 gives 125), and an unknown time gives 0. isActive is true when the path equals the
     * volume checker's selected path.
     */
    public final MediaDevice createMediaDevice(final String path, final int index, final String name, final boolean external) {
        final boolean equals = path.equals(this.volumeChecker.selectedPath.getValue());
        final StorageInfoData queryStorageSpace = this.queryStorageSpace(path, external);
        if (queryStorageSpace != null) {
            final Float remainingSeconds = queryStorageSpace.remainingSeconds;
            Integer value;
            if (remainingSeconds != null) {
                value = (int)(float)remainingSeconds;
            }
            else {
                value = 0;
            }
            final Long totalCapacity = queryStorageSpace.totalCapacity;
            final Long availableCapacity = queryStorageSpace.availableCapacity;
            final kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> storageModel$getMediaDevice$1$1 = (s, c) -> StorageModelMediaDirectoryLookupKt.lookupMediaDirectory(this, path, c);
            try {
                // runBlocking blocks the calling thread until the media-directory lookup finishes.
                // On interruption the thread's interrupt flag is restored and no device is
                // returned.
                return new MediaDevice(index, name, name, value, totalCapacity, availableCapacity, (Integer)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, storageModel$getMediaDevice$1$1), equals);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the display name of the saved clips folder. It returns null when no URI is saved,
     * when the URI is no longer a directory or has lost read/write permission, or when the string
     * has no "://".
     */
    public final String getActiveMediaPath() {
        final String uriString = (String) this.settingsManager.getSaveClipsFolderUri().getValue();
        if (uriString != null) {
            final Uri parse = Uri.parse(uriString);
            if (!FileUtils.isDirectoryUri(this.context, parse)) {
                return null;
            }
            if (!FileUtils.hasReadWritePermission(this.context, parse)) {
                return null;
            }
            if (StringsKt.contains(uriString, "://", false)) {
                final Uri parse2 = Uri.parse(uriString);
                parse2.getClass();
                return DocumentFile.fromTreeUri(this.context, parse2).getName();
            }
        }
        return null;
    }

    /**
     * Returns null unless both total and available sizes were read. Errors opening or statting an
     * external tree are printed and swallowed, which leaves the sizes null.
     */
    public final StorageInfoData queryStorageSpace(final String path, final boolean external) {
        try {
            Long available = null;
            Long total = null;
            if (external) {
                try {
                    final Uri buildTreeDocumentUri = FileUtils.buildTreeDocumentUri(Uri.parse(path));
                    final ParcelFileDescriptor openFileDescriptor = this.context.getContentResolver().openFileDescriptor(buildTreeDocumentUri, "r");
                    if (openFileDescriptor != null) {
                        try {
                            final StructStatVfs fstatvfs = Os.fstatvfs(openFileDescriptor.getFileDescriptor());
                            // Block counts times block size give bytes. f_bavail counts the blocks
                            // available to the app, so it can be lower than the blocks that are
                            // free.
                            available = fstatvfs.f_bavail * fstatvfs.f_bsize;
                            total = fstatvfs.f_blocks * fstatvfs.f_bsize;
                        }
                        finally {
                            // Closed in finally so the descriptor is released even when fstatvfs
                            // throws.
                            openFileDescriptor.close();
                        }
                    }
                }
                catch (final FileNotFoundException | IllegalArgumentException | ErrnoException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                try {
                    // StatFs declares no ErrnoException; this keeps the catch below valid
                    if (false) {
                        throw (ErrnoException) null;
                    }
                    // In the LOCAL branch the path argument is not used; the external-storage root
                    // is always measured.
                    final StatFs statFs = new StatFs(this.externalStoragePath);
                    final long blockSizeLong = statFs.getBlockSizeLong();
                    total = statFs.getBlockCountLong() * blockSizeLong;
                    available = blockSizeLong * statFs.getAvailableBlocksLong();
                }
                catch (final ErrnoException ex) {
                    ex.printStackTrace();
                    available = null;
                }
            }
            if (available != null) {
                final long availableBytes = available;
                if (total != null) {
                    final long totalBytes = total;
                    // A zero total gives 0 percent rather than dividing by zero. For example, 32
                    // GiB free of 128 GiB gives 25.0.
                    final float percent = totalBytes == 0L ? 0.0f : (float)availableBytes / totalBytes * 100.0f;
                    final long lastFrameTime = this.sessionModel.getTotalBitrate(); // the session's bits per second
                    // Bytes are turned into bits and divided by the bitrate: 1,000,000,000 bytes
                    // at 80,000,000 bits per second gives 100 seconds. A bitrate of zero or less
                    // leaves the time null.
                    final Float remaining = lastFrameTime > 0L ? Float.valueOf((float)(8L * availableBytes) / lastFrameTime) : null;
                    final StorageInfoData storageInfo = new StorageInfoData();
                    storageInfo.totalCapacity = totalBytes;
                    storageInfo.availableCapacity = availableBytes;
                    storageInfo.spaceAvailablePercent = percent;
                    storageInfo.remainingSeconds = remaining;
                    // Orders the field writes before the object is returned and published to other
                    // threads.
                    VarHandle.storeStoreFence();
                    return storageInfo;
                }
            }
            return null;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * LOCAL storage is reported as internal with an empty name. Otherwise the name is the document
     * tree name of the selected path, or empty when that has none. The sizes are the values last
     * stored by refreshStorageState, and the run time is the remaining seconds rounded to a whole
     * number.
     */
    public final CameraControl.Property buildActiveStorageProperty() {
        final boolean isLocal = super.deviceType.state.getValue() == StorageDeviceType.LOCAL;
        final CameraControl.ActiveStorageProperty.Builder setActiveStorage = CameraControl.ActiveStorageProperty.newBuilder();
        final CameraControl.StorageDevice.Builder setIsInternal = CameraControl.StorageDevice.newBuilder();
        String name;
        if (isLocal) {
            name = "";
        }
        else {
            final Uri buildTreeDocumentUri = FileUtils.buildTreeDocumentUri(Uri.parse((String)this.volumeChecker.selectedPath.getValue()));
            final Context context = this.context;
            context.getClass();
            name = DocumentFile.fromTreeUri(context, buildTreeDocumentUri).getName();
            if (name == null) {
                name = "";
            }
        }
        final CameraControl.Property build = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE).setActiveStorage(setActiveStorage.setStorageDevice(setIsInternal.setName(name).setIsInternal(isLocal).setTotalSizeBytes(super.totalBytes).setFreeSizeBytes(super.freeBytes).setRuntimeSecs(ComposeUtils.roundToLong(((Number)super.remainingSeconds.state.getValue()).floatValue())).build()).build()).build();
        build.getClass();
        return build;
    }

    public final RestOutcome getStatus() {
        // On the default path, index 0 ("Gallery") is reported, otherwise index 1. This matches the
        // device indices built in getMediaWorkingset.
        final int galleryActive = this.volumeChecker.isDefaultPath ? 1 : 0;
        String name;
        if (galleryActive != 0) {
            name = "Gallery";
        }
        else {
            name = this.getActiveMediaPath();
        }
        // XOR with 1 flips the flag into the index: on the default path 1 ^ 1 = 0, otherwise 0 ^ 1
        // = 1. On the second path the name can be null when the folder cannot be read.
        return new RestOutcome(RestResult.OK, new WorkingSetIndex(galleryActive ^ 0x1, name));
    }

    /**
     * Index 0 switches to the gallery and index 1 switches to the saved folder, which is accepted
     * only when a folder URI is saved. Any other index, such as 2 or -1, is a bad request. The
     * switch runs in a coroutine, so NO_CONTENT is returned before the setting changes.
     */
    public final RestResult onPutActiveMediaDevice(final int index) {
        final CoroutineScope scope = this.scope;
        RestResult result;
        if (index != 0) {
            if (index != 1) {
                result = RestResult.BAD_REQUEST;
            }
            else {
                if ((String) this.settingsManager.getSaveClipsFolderUri().getValue() != null) {
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StorageModelSaveToFilesKt.saveClipsToFiles(this, c));
                    final RestResult noContent = RestResult.NO_CONTENT;
                    if (noContent != null) {
                        return noContent;
                    }
                }
                result = RestResult.BAD_REQUEST;
            }
        }
        else {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StorageModelSaveToDcimKt.saveClipsToDcim(this, c));
            result = RestResult.NO_CONTENT;
        }
        return result;
    }

    /**
     * The list holds the gallery first, then the external folder when it is present and
     * measurable, so its size and the reported count are 0, 1 or 2.
     */
    public final RestOutcome getMediaWorkingset() {
        final ArrayList list = new ArrayList();
        this.volumeChecker.getClass();
        final MediaDevice mediaDevice = this.createMediaDevice("DCIM/Blackmagic Camera", 0, "Gallery", false);
        MediaDevice externalDevice = null;
        if (mediaDevice != null) {
            list.add(mediaDevice);
        }
        final String uriString = (String) this.settingsManager.getSaveClipsFolderUri().getValue();
        if (uriString != null) {
            final String activeMediaPath = this.getActiveMediaPath();
            if (activeMediaPath != null) {
                // Whether the volume is mounted decides how it is measured: mounted volumes go
                // through the content resolver, others through the external-storage root.
                externalDevice = this.createMediaDevice(uriString, 1, activeMediaPath, StorageVolumeChecker.isVolumeMounted(this.context, uriString));
                if (externalDevice != null) {
                    list.add(externalDevice);
                }
            }
        }
        return new RestOutcome(RestResult.OK, new MediaWorkingset(list.size(), list));
    }

    /**
     * Returns true only when the storage was measured and a remaining time could be computed. With
     * an unknown bitrate the sizes and percent are still updated, but the method returns false.
     */
    public final boolean refreshStorageState(final Context context) {
        context.getClass();
        final boolean isAvailable = this.volumeChecker.isAvailable;
        MutableStateFlow deviceTypeFlow;
        Object previousType;
        // Rereads the current value and retries until the flow accepts it against what was just read; the
        // loops below follow the same pattern.
        do {
            deviceTypeFlow = super.mutableDeviceType;
            previousType = deviceTypeFlow.getValue();
        } while (!deviceTypeFlow.compareAndSet(previousType, isAvailable ? StorageDeviceType.EXTERNAL : StorageDeviceType.LOCAL));
        final StorageInfoData queryStorageSpace = this.queryStorageSpace((String) this.volumeChecker.selectedPath.getValue(), isAvailable);
        if (queryStorageSpace != null) {
            super.totalBytes = queryStorageSpace.totalCapacity;
            super.freeBytes = queryStorageSpace.availableCapacity;
            this.totalSpaceState.setValue(Long.valueOf(queryStorageSpace.totalCapacity));
            this.freeSpaceState.setValue(Long.valueOf(queryStorageSpace.availableCapacity));
            MutableStateFlow percentFlow;
            Object previousPercent;
            do {
                percentFlow = super.mutableFreePercent;
                previousPercent = percentFlow.getValue();
            } while (!percentFlow.compareAndSet(previousPercent, queryStorageSpace.spaceAvailablePercent));
            MutableStateFlow freeSpaceFlow;
            Object previousFreeSpace;
            do {
                freeSpaceFlow = super.mutableFreeSpaceText;
                previousFreeSpace = freeSpaceFlow.getValue();
            } while (!freeSpaceFlow.compareAndSet(previousFreeSpace, ComposeUiUtils2.formatGigabytes(super.freeBytes)));
            final Float remainingSeconds = queryStorageSpace.remainingSeconds;
            if (remainingSeconds != null) {
                final float floatValue = remainingSeconds;
                MutableStateFlow secondsFlow;
                Object previousSeconds;
                do {
                    secondsFlow = super.mutableRemainingSeconds;
                    previousSeconds = secondsFlow.getValue();
                } while (!secondsFlow.compareAndSet(previousSeconds, floatValue));
                MutableStateFlow timeTextFlow;
                Object previousTimeText;
                do {
                    timeTextFlow = super.mutableRemainingTimeText;
                    previousTimeText = timeTextFlow.getValue();
                } while (!timeTextFlow.compareAndSet(previousTimeText, ComposeUiUtils2.formatClock(ComposeUtils.roundToLong(floatValue))));
                return true;
            }
        }
        else if (isAvailable) {
            MutableStateFlow storageAvailable;
            Object previousAvailable;
            do {
                storageAvailable = this.storageAvailable;
                previousAvailable = storageAvailable.getValue();
            } while (!storageAvailable.compareAndSet(previousAvailable, Boolean.TRUE));
            return false;
        }
        return false;
    }

    /**
     * Returns the property with its current value for immediate delivery, or null for properties
     * not handled here. A publisher is launched only on the first subscription to a property; a
     * later subscriber gets the current value but no new job. The subscriber name is not used.
     */
    @Override
    public final Pair onSubscribedToProperty(final EventProperty eventProperty, final String subscriber) {
        final Map map = this.subscriptionJobs;
        final boolean contains = map.containsKey(eventProperty);
        final CoroutineScope scope = this.scope;
        boolean handled = true;
        Job job;
        Object value;
        switch (eventProperty) {
            case MEDIA_WORKINGSET:
                value = this.getMediaWorkingset().getValue();
                if (!contains) {
                    job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StorageModelRemoteWorkingsetPublisherKt.publishMediaWorkingset(this, eventProperty, c));
                    break;
                }
                job = null;
                break;
            case MEDIA_ACTIVE:
                value = this.getStatus().getValue();
                if (!contains) {
                    job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StorageModelWorkingSetIndexPublisherKt.publishWorkingSetIndex(this, eventProperty, c));
                    break;
                }
                job = null;
                break;
            default:
                handled = false;
                job = null;
                value = null;
                break;
        }
        if (handled) {
            if (job != null) {
                map.put(eventProperty, job);
            }
            return new Pair(eventProperty, value);
        }
        return null;
    }

    /**
     * Cancels the property's publisher and forgets it, so a later subscription starts a fresh one.
     * Keys with no job are ignored.
     */
    @Override
    public final void onUnsubscribedFromProperty(final EventProperty key, final String subscriber) {
        final LinkedHashMap jobs = this.subscriptionJobs;
        final Job job = (Job) jobs.get(key);
        if (job != null) {
            job.cancel(null);
            jobs.remove(key);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, and at the call site T is inferred as RuntimeException, so a
        // checked exception passes through undeclared. The method never returns normally; its
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
