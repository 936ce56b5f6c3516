/*
 * Mirrors the cloud state that a camera reports into the inherited cloudProjectFlow and
 * projectNameFlow. The constructor registers the object as the remote control manager's cloud
 * state listener. Each onCloudStateProperty call updates both flows synchronously, then launches
 * publishUploadState in the given scope.
 */
package com.obrodex.android.camera.model.remote.controller.appcam;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.remote.RemoteControlManager;

import java.util.Objects;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

import unnamed.CameraSessionHolder;
import unnamed.ProjectSummary;
import kotlinx.coroutines.BuildersKt;
import unnamed.ClipSettingsViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteControllerCloudModel extends CameraSessionHolder {

    @NotNull
    public final CoroutineScope scope;

    public RemoteControllerCloudModel(@NotNull CoroutineScope scope, @NotNull RemoteControlManager remoteController, @NotNull ClipSettingsViewModel settingsViewModel) {
        this.scope = scope;
        remoteController.setCloudStateListener(this);
    }

    public final void onCloudStateProperty(@NotNull UUID cameraUuid, @NotNull CameraControl.CloudStateProperty cloudState) {
        Boolean valueOf = Boolean.valueOf(cloudState.getIsCloudProject());
        MutableStateFlow cloudProjectFlow = this.cloudProjectFlow;
        cloudProjectFlow.setValue(valueOf);
        // A report without a project name sets the name flow to null, clearing any earlier name; a
        // present name is wrapped with both flags false.
        ProjectSummary name = cloudState.hasProjectName() ? new ProjectSummary(Objects.requireNonNull(cloudState.getProjectName()), false, false) : null;
        this.projectNameFlow.setValue(name);
        // The upload state is published asynchronously, so it may land after the two flows above
        // have already changed.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> RemoteControllerCloudModelOnCloudStatePropertyKt.publishUploadState(this, cloudState, (kotlin.coroutines.Continuation) c));
    }
}
