package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.RemoteCameraInfo
import com.obrodex.android.remote.RemoteCameraState
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import java.util.UUID

/**
 * Class to update the state of a discovered subordinate camera
 *
 * @param controller The controller for the subordinate
 * @param subordinate The data model for the subordinate state
 */
internal class DiscoverSubordinateUpdate(
    private val controller: HwCameraController,
    private val subordinate: HwSubordinate
) {
    /**
     * Builds a subordinate state from the discovered info and reports it to the listener.
     * remoteControlEnabled decides both full versus monitor-only control and firmware update
     * readiness.
     */
    fun invoke() {
        // Without a remote camera there is no listener to notify, so nothing is built.
        val remoteCamera = controller.remoteCamera ?: return

        // Create camera info for the subordinate
        val cameraInfo = subordinate.info.toRemoteCameraInfo()

        // Check if the controller info has changed
        var controllerInfo: RemoteCameraInfo? = null
        if (subordinate.info.controllerName != null) {
            // A new controller info with a random id is made only when the reported name differs
            // from the current controller's. A missing or matching name leaves it null, and it is
            // passed to the listener as null.
            if (subordinate.info.controllerName != remoteCamera.controllerInfo?.name) {
                controllerInfo = RemoteCameraInfo(
                    id = UUID.randomUUID(),
                    controllerName = subordinate.info.controllerName,
                    applicationName = subordinate.info.controllerName,
                    modelName = subordinate.info.controllerModel ?: "",
                    type = RemoteCamera.RemoteCameraType.Hardware
                )
            }
        }

        // Create a remote camera state from the discovered camera data
        val remoteCameraState = RemoteCameraState(
            cameraInfo = cameraInfo,
            remoteVersion = subordinate.info.firmwareVersionSupported,
            role = RemoteCamera.Role.Subordinate,
            mode = if (subordinate.info.remoteControlEnabled) RemoteCamera.ControlMode.FullControl else RemoteCamera.ControlMode.MonitorOnly,
            controlledByOtherController = controllerInfo != null,
            controlBusy = null,
            controllerInfo = controllerInfo,
            readyForFirmwareUpdate = subordinate.info.remoteControlEnabled
        )

        // Invoke the listener
        remoteCamera.listener?.onStateChanged(remoteCameraState, controllerInfo)
    }
}
