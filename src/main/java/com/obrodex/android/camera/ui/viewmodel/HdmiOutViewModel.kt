/*
 * Extends the camera preview model with what an HDMI output screen shows: overlay visibility,
 * recording state, timecode, and the recorded stream's resolution, frame rate and bit rate. Each
 * is derived from settings or session state and started eagerly in viewModelScope. Four nullable
 * collaborators are assigned after construction. hasRemoteHdmiSource and startCollecting require
 * them to be set, while computeAspectRatio and getControlMap fall back to the base behavior when
 * they are null. computeAspectRatio substitutes a preview-size ratio for another phone's camera,
 * and startCollecting adds collectors on top of the base ones.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Size
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.ui.entity.ControlHashMap
import java.text.DecimalFormat
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.ModeProvider
import unnamed.ModelSourceSelector
import unnamed.SessionCache
import unnamed.ValueResolver
import unnamed.aspectRatio

class HdmiOutViewModel(
    sessionModel: SessionModel,
    videoSessionManager: VideoSessionManager,
    cameraValues: CameraValueResolver,
    modelSourceSelector: ModelSourceSelector,
    valueResolver: ValueResolver,
    modeProvider: ModeProvider,
    cameraSettingsState: CameraSettingsState
) : CameraPreviewViewModel(
    sessionModel,
    videoSessionManager,
    cameraValues,
    modelSourceSelector,
    valueResolver,
    modeProvider,
    cameraSettingsState
) {
    var cameraValueResolver: CameraValueResolver? = null
    var remoteModel: RemoteModel? = null
    /**
     * Holds preview sizes keyed by camera id string; computeAspectRatio reads it.
     */
    var cachedSessionModel: SessionCache? = null
    /**
     * When non-null, getControlMap returns this instead of the base control map.
     */
    var controlMapOverride: ControlHashMap? = null

    // What the HDMI screen shows beside the feed (HdmiOutComposables), read from the settings and
    // models as they change, the screen's collectors aside.
    /** The status and info show while the HDMI settings have Status Text on and Clean Feed off. */
    val showOverlay: StateFlow<Boolean> = combine(settings.isHdmiStatusText, settings.isHdmiCleanFeed) { statusText, cleanFeed ->
        statusText && !cleanFeed
    }.stateIn(viewModelScope, SharingStarted.Eagerly, settings.isHdmiStatusText.value && !settings.isHdmiCleanFeed.value)
    /**
     * Resolved once at construction; both outputActive and statusText derive from this flow.
     */
    private val recordingStatus = valueResolver.resolve().recordingStatus
    /** A clip records (StatusLabel's label). */
    val outputActive: StateFlow<Boolean> = recordingStatus.map { it.state.isRecording() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** The clip's timecode (StatusLabel's value). */
    val statusText: StateFlow<String> = recordingStatus.map { CameraPreviewViewModel.buildTimecodeState(it, settings.getFrameRate(), false, false).timecode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "00:00:00:00")
    /** The recorded stream's height, frame rate and bit rate in Mb/s (ResolutionRow). */
    val resolution: StateFlow<Int> = sessionModel.uiState.map { (it.recordStream.first as? Size)?.height ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * #.## keeps up to two decimals: 29.97 stays 29.97, and 30.0 becomes 30.
     */
    val frameRate: StateFlow<String> = sessionModel.uiState.map { DecimalFormat("#.##").format(it.recordFps) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Integer division truncates: 45,500,000 gives 45.
     */
    val bitrate: StateFlow<Int> = sessionModel.uiState.map { it.videoBitrate / 1_000_000 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * True only when a hardware camera is connected and reports an HDMI resolution. It throws if
     * remoteModel or cameraValueResolver is unset.
     */
    val hasRemoteHdmiSource: Boolean
        get() {
            return remoteModel!!.isHwCameraConnected() &&
                    cameraValueResolver!!.hwControllerProvider.get().hdmiResolution.value != null
        }

    override fun getControlMap(): ControlHashMap =
        controlMapOverride ?: controlMap

    /**
     * For another phone's camera, the result comes from that camera's preview size and the
     * de-squeeze argument is ignored. An aspect of 0.5625 gives about 1.0. A missing size counts as 1f and
     * gives 1.7777.
     */
    override fun computeAspectRatio(
        isAnamorphic: Boolean,
        deSqueeze: Float
    ): Float {
        // Copied into locals so the null checks hold for the rest of the method even if the fields
        // are reassigned.
        val currentRemoteModel = remoteModel
        val cachedSessionModel = cachedSessionModel

        if (
            currentRemoteModel != null &&
            cachedSessionModel != null
        ) {
            val sessionId =
                currentRemoteModel.selectedCameraId.value

            // Other phone cameras use the aspect ratio of their own preview size
            if (
                sessionId != null &&
                !currentRemoteModel.isPhoneCamera(sessionId) &&
                !currentRemoteModel.isHwCameraConnected()
            ) {
                // Preview sizes are keyed by the camera id's string form.
                val size =
                    cachedSessionModel.previewSizes.value[sessionId.toString()]

                val aspectRatio =
                    if (size != null) {
                        size.aspectRatio
                    } else {
                        1f
                    }

                // For example, a size ratio of 0.75 gives about 1.333.
                return aspectRatio * 1.7777f
            }
        }

        // Phone cameras, a connected hardware camera, no selected id, or unset collaborators all
        // fall back to the base calculation.
        return super.computeAspectRatio(
            isAnamorphic,
            deSqueeze
        )
    }

    /**
     * Runs the base collectors first, then adds these to the shared jobs list between acquiring
     * and releasing the base semaphore. cameraValueResolver, remoteModel and cachedSessionModel
     * must all be set beforehand.
     */
    override fun startCollecting() {

        super.startCollecting()
        semaphore.acquire()
        // Resolved once per call, so the fps collectors below follow the setting that is current
        // at this moment.
        val fpsSetting = cameraValueResolver!!.resolve()

        jobs.add(
            viewModelScope.launch {
                fpsSetting.fps().collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                remoteModel!!.selectedCameraId.collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                cachedSessionModel!!.previewSizes.collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                cameraValueResolver!!.hwControllerProvider.get().hdmiResolution.collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                fpsSetting.fps().collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                fpsSetting.fps().collect { }
            }
        )
        jobs.add(
            viewModelScope.launch {
                fpsSetting.fps().collect { }
            }
        )
        semaphore.release()
    }
}
