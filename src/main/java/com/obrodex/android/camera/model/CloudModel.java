/*
 * Keeps the camera's cloud-sync state for the UI and for remote control. The constructor registers
 * this model with the cloud manager, seeds the connected flag and the current project summary, and
 * then reacts to the manager's callbacks. Clip, project and upload callbacks funnel into
 * updateCurrentUploadingClip, which launches a coroutine to refresh currentUploadingClipFlow.
 * buildCloudState reads the inherited cloudEnabled, projectSummary and uploadInfo flows to
 * assemble the cloud-state property sent to remote clients. startUpload resets the upload cursor
 * and launches a patch upload, and resumeUpload continues one only while uploadUri is non-null.
 */
package com.obrodex.android.camera.model;

import android.content.Context;
import android.net.Uri;

import bmd.cam_app_control.v5.CameraControl;
import bmd.cam_app_control.v5.Common;
import com.obrodex.android.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CameraSessionHolder;
import unnamed.ClipListener;
import unnamed.CloudStateListener;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeUiUtils2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ProjectInfo;
import unnamed.ProjectSummary;
import unnamed.SyncCallback;
import unnamed.UploadInfoState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CloudModel extends CameraSessionHolder implements SyncCallback, CloudStateListener, ClipListener, com.obrodex.android.cloud.manager.StatusListener {
    /**
     * Target of the current patch upload. startUpload clears it, and resumeUpload does nothing
     * while it is null.
     */
    public android.net.Uri uploadUri;
    public final com.obrodex.android.cloud.manager.CloudManager cloudManager;
    public final CoroutineScope scope;
    public final Context context;
    public final DeviceSupportChecker appState;
    /**
     * Set true on every status update by onStateUpdated; nothing in this class clears it.
     */
    public boolean pendingUpdate;
    public final com.obrodex.android.remote.RemoteControlManager remoteControl;

    /**
     * Upload byte and index counters, both reset to zero by startUpload before a new upload
     * begins.
     */
    public long uploadBytesSent;
    public int uploadIndex;

    public Job uploadJob;
    /** The clip being uploaded, or null when no upload is active. */
    public final MutableStateFlow currentUploadingClipFlow = StateFlowKt.MutableStateFlow(null);

    /**
     * Every argument except context is null-checked first, so a null manager, scope, state checker
     * or remote control fails before any field is set. Registration then takes and releases the
     * manager's lock once for each listener list.
     */
    public CloudModel(final com.obrodex.android.cloud.manager.CloudManager cloudManager, final CoroutineScope scope, final Context context, final DeviceSupportChecker appState, final com.obrodex.android.remote.RemoteControlManager remoteControl) {
        cloudManager.getClass();
        scope.getClass();
        appState.getClass();
        remoteControl.getClass();
        this.cloudManager = cloudManager;
        this.scope = scope;
        this.context = context;
        this.appState = appState;
        this.remoteControl = remoteControl;
        final ReentrantLock lock = cloudManager.lock;
        lock.lock();
        final ArrayList pending = cloudManager.pending;
        // The connected flag is seeded from the network only when this model is newly added to the
        // pending list. If it was already there, cloudConnected keeps its current value.
        if (!pending.contains(this)) {
            pending.add(this);
            if (cloudManager.getNetwork().isConnected()) {
                final Boolean value = Boolean.TRUE;
                final MutableStateFlow connectedFlow = super.cloudConnected;
                connectedFlow.getClass();
                connectedFlow.setValue(value);
            }
            else {
                final Boolean value2 = Boolean.FALSE;
                final MutableStateFlow connectedFlow2 = super.cloudConnected;
                connectedFlow2.getClass();
                connectedFlow2.setValue(value2);
            }
        }
        lock.unlock();
        lock.lock();
        // Unlike the pending and status lists, the project listener list is added to without a
        // duplicate check.
        cloudManager.getProjectListeners().add(this);
        lock.unlock();
        lock.lock();
        final ArrayList statusListeners = cloudManager.statusListeners;
        if (!statusListeners.contains(this)) {
            statusListeners.add(this);
        }
        lock.unlock();
        // Publishes the manager's current project as the initial projectSummary, using the same
        // path as later callbacks; a null project leaves the summary null.
        this.onError(cloudManager.getProjectLibrary().getCurrentProject());
        remoteControl.setSubordinateCloudListener(this);
        // Launched last, after all fields and registrations are in place, so the coroutine sees a
        // fully built model.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CloudModelKt.collectDeviceRole(this, c));
    }

    /**
     * A null status throws NullPointerException before pendingUpdate is set or the refresh is
     * launched.
     */
    @Override
    public final void onStateUpdated(final String id, final String status) {
        status.getClass();
        this.pendingUpdate = true;
        this.updateCurrentUploadingClip();
    }

    /**
     * Clearing the old URI first means that a resumeUpload arriving before the new upload has set
     * a URI is ignored. The true flag and the progress value go unchanged to createPatchUpload.
     */
    public final void startUpload(final Uri uri, final float progress) {
        this.uploadUri = null;
        this.uploadBytesSent = 0L;
        this.uploadIndex = 0;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CloudModelKt.createPatchUpload(this, uri, true, progress, c));
    }

    /**
     * Only null-checks its arguments; starting a clip does not refresh the uploading clip.
     */
    @Override
    public final void onClipStarted(final String id, final boolean isLocal, final ProjectInfo projectInfo) {
        id.getClass();
        projectInfo.getClass();
    }

    @Override
    public final void onConnectionChanged(final boolean connected, final boolean authorized) {
    }

    @Override
    public final void onEntriesLoaded(final Map map, final boolean isLocal) {
    }

    @Override
    public final void onClipRemoved(final String id, final boolean isLocal, final ProjectInfo projectInfo) {
        id.getClass();
        projectInfo.getClass();
    }

    /**
     * isCloudProject is true only when cloud is enabled and a project summary exists. When it is
     * false, the property carries just that flag, with no name or upload fields; for example,
     * cloud enabled with a null summary gives false.
     */
    public final CameraControl.Property buildCloudState() {
        final boolean booleanValue = (boolean)super.cloudEnabled.getValue();
        final MutableStateFlow projectFlow = super.projectSummary;
        final boolean isCloudProject = booleanValue && projectFlow.getValue() != null;
        final CameraControl.CloudStateProperty.Builder setIsCloudProject = CameraControl.CloudStateProperty.newBuilder().setIsCloudProject(isCloudProject);
        if (isCloudProject) {
            final ProjectSummary value = (ProjectSummary) projectFlow.getValue();
            String projectName;
            if (value != null) {
                final boolean isPrivate = value.isPrivate;
                final boolean isVisible = value.isVisible;
                projectName = value.name;
                final com.obrodex.android.remote.RemoteControlManager remoteControl = this.remoteControl;
                final Context context = this.context;
                // A hidden private project is not shown by its raw name. A non-empty name is
                // formatted into a resource string localized to the remote's language, while an
                // empty name is replaced by a fixed localized string. Visible or public projects
                // keep their name.
                if (!isVisible && isPrivate && projectName.length() > 0) {
                    final String languageCode = remoteControl.getLanguageCode();
                    final Object[] args = { projectName };
                    context.getClass();
                    projectName = ComposeUiUtils2.createLocaleContext(context, languageCode).getResources().getString(R.string.cloud_model_project_name_2, Arrays.copyOf(args, 1));
                    projectName.getClass();
                }
                else if (!isVisible && isPrivate && projectName.length() == 0) {
                    projectName = ComposeUiUtils2.getLocalizedString(context, remoteControl.getLanguageCode(), R.string.cloud_model_project_name);
                }
            }
            else {
                projectName = null;
            }
            String sentProjectName = projectName;
            // Protobuf builders reject null strings, so a missing name is sent as an empty string.
            if (projectName == null) {
                sentProjectName = "";
            }
            setIsCloudProject.setProjectName(sentProjectName);
            // Only the first upload entry is reported. An empty list gives null and leaves clip
            // name, speed, progress and remaining time unset.
            final UploadInfoState uploadInfoState = (UploadInfoState) CollectionsKt.firstOrNull((List)super.uploadInfo.getValue());
            if (uploadInfoState != null) {
                final int remainingTimeSeconds = uploadInfoState.remainingTimeSeconds;
                setIsCloudProject.setClipName(uploadInfoState.name).setUploadSpeedMbps((float)uploadInfoState.averageSpeedInMBps);
                // Live-sync uploads report only name and speed. Otherwise progress is always set,
                // and remaining time only when it is zero or more: 90 becomes a 90-second time
                // code, while -1 leaves the field unset.
                if (!uploadInfoState.isLiveSync) {
                    setIsCloudProject.setUploadProgressPercentage(uploadInfoState.progressPercentage);
                    if (remainingTimeSeconds >= 0) {
                        setIsCloudProject.setUploadTimeRemaining(Common.TimeCode.newBuilder().setSeconds(remainingTimeSeconds).build());
                    }
                }
            }
        }
        final CameraControl.Property build = CameraControl.Property.newBuilder().setId(CameraControl.PropertyId.PROPERTY_ID_CLOUD_STATE).setCloudState(setIsCloudProject.build()).build();
        build.getClass();
        return build;
    }

    /**
     * Copies uploadUri into a local before launching, so the coroutine keeps the URI seen at call
     * time even if startUpload clears the field meanwhile.
     */
    public final void resumeUpload(final long offset, final boolean isFinal, final boolean isLast) {
        final Uri uploadUri = this.uploadUri;
        if (uploadUri != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CloudModelKt.patchUpload(this, uploadUri, offset, isFinal, isLast, c));
        }
    }

    /**
     * Each call launches a separate coroutine, so a burst of callbacks launches one refresh per
     * callback.
     */
    public final void updateCurrentUploadingClip() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CloudModelKt.emitCurrentUploadingClip(this, c));
    }

    @Override
    public final void onProjectsUpdated(final String id, final boolean isLocal, final List list) {
        id.getClass();
        list.getClass();
        this.updateCurrentUploadingClip();
    }

    @Override
    public final void onListsUpdated(final List list, final List list2, final List list3, final boolean isLocal) {
        list.getClass();
        list2.getClass();
        list3.getClass();
    }

    @Override
    public final void onUploadError(final String id, final int code, final String message, final boolean isLocal) {
        id.getClass();
        message.getClass();
    }

    @Override
    public final void onUploadStateChanged(final String id, final boolean isLocal) {
        this.updateCurrentUploadingClip();
    }

    @Override
    public final void onClipUpdated(final String id, final boolean isLocal, final ProjectInfo projectInfo) {
        id.getClass();
        projectInfo.getClass();
        this.updateCurrentUploadingClip();
    }

    /**
     * Converts the project into the summary of name, private and visible flags that
     * buildCloudState reads. Null clears the summary, so the next cloud state reports no cloud
     * project.
     */
    @Override
    public final void onError(final ProjectInfo projectInfo) {
        ProjectSummary summary;
        if (projectInfo != null) {
            summary = new ProjectSummary(projectInfo.getName(), projectInfo.isPrivate(), projectInfo.isVisible());
        }
        else {
            summary = null;
        }
        super.projectSummary.setValue(summary);
    }
}
