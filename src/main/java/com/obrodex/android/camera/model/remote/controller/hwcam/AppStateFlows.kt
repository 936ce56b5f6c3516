package com.obrodex.android.camera.model.remote.controller.hwcam

import android.util.Size
import com.obrodex.android.utils.entity.ShutterMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.FlowForwarder
import unnamed.RemoteCameraAlert

/**
 * The app-wide camera state that RemoteHwControllerCameraModel reads and, for a connected hardware
 * camera, fills: the connection, the project frame rate and off-speed rate, the recording
 * resolution, whether shutter shows as speed or angle, and whether the controls take changes.
 */
interface AppStateFlows {
    val connectionState: StateFlow<*>
    val frameRate: StateFlow<Float>
    val mutableFrameRate: MutableStateFlow<Float>
    val mutableOffSpeedFrameRate: MutableStateFlow<Float>
    val resolution: StateFlow<VideoResolution>
    val mutableResolution: MutableStateFlow<VideoResolution>
    val shutterMeasurement: StateFlow<ShutterMeasurement>
    val controlsEnabled: MutableStateFlow<Boolean>

    fun setOffSpeedEnabled(enabled: Boolean)

    /** Shutter shows as an angle when [isAngle], else as a speed. */
    fun updateShutterMeasurement(isAngle: Boolean)
}

/** A recording resolution. */
data class VideoResolution(val size: Size)

/** Tells the user that a setting did not take on a hardware camera (RemoteHwControllerCameraModel). */
interface SlateSender {
    fun send(update: SlateUpdate)
}

/**
 * A setting that failed: the camera's slate name, the setting's title (a string resource), the
 * value as shown, and whether more than one camera failed.
 */
data class SlateUpdate(
    val slateName: String,
    val titleRes: Int,
    val value: String,
    val multipleCameras: Boolean,
) : RemoteCameraAlert()

/**
 * Hands each update to the remote alerts through the app's event forwarder, as the app-camera
 * controller sends its unsupported settings.
 */
class AlertSlateSender(private val forwarder: FlowForwarder, private val scope: CoroutineScope) : SlateSender {
    override fun send(update: SlateUpdate) {
        scope.launch { forwarder.upstream?.emit(update) }
    }
}
