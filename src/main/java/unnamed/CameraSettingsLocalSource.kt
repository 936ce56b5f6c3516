package unnamed

import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * This phone's capture settings as a settings source: what CameraSettingsState.selectSource()
 * returns in local mode (the remote sources are the controller settings models). Each value is
 * the SettingsManager setting of that meaning. The phone's settings hold no zoom, gain, recording
 * or connection state, storage or auto-focus flag, and no caller in the app reads those from this
 * source, so reading one of them throws.
 */
class CameraSettingsLocalSource(private val settings: SettingsManager) : CameraSettingsState2() {
    private val repository get() = settings.repository

    override val shutterSpeed: StateFlow<*> get() = repository.shutterValue
    override val iso: StateFlow<*> get() = repository.isoValue
    override val tint: StateFlow<*> get() = repository.tintValue
    override val tintState: Flow<*> get() = repository.tintValue
    override val whiteBalance: StateFlow<*> get() = repository.selectedWhiteBalancePreset
    override val temperature: StateFlow<*> get() = repository.temperatureValue
    override val flickerFreeShutterMode: StateFlow<*> get() = repository.flickerFreeShutter
    override val flickerFreeState: StateFlow<*> get() = repository.flickerFreeShutter
    override val aperture: StateFlow<*> get() = repository.irisValue
    override val iris: StateFlow<*> get() = repository.irisValue
    override val focusPosition: StateFlow<*> get() = repository.focusValue
    override val exposureCompensation: StateFlow<*> get() = repository.exposureValue
    override val colorCorrection: StateFlow<*> get() = repository.colorSpace
    override val shutterMeasurement: StateFlow<*> get() = repository.shutterMeasurement
    override val frameRate: StateFlow<*> get() = repository.selectedFps
    override val resolution: StateFlow<*> get() = settings.resolutionData
    override val formatState: Flow<*> get() = repository.codec
    override val mediaFormat: StateFlow<*> get() = repository.codec
    override val lensName: StateFlow<*> get() = repository.selectedLens
    override val timeCode: StateFlow<*> get() = repository.timeCode
    override val timelapseInterval: StateFlow<*> get() = repository.timelapseInterval

    /** The battery indicator setting (the remote sources keep a Boolean in this slot too). */
    override val batteryLevel: StateFlow<*> get() = repository.displayBatteryIndicator

    /** This phone is its own source, so it is always there. */
    override val isConnected: Boolean get() = true

    override val zoomLevel: StateFlow<*> get() = notHeld("zoomLevel")
    override val gain: StateFlow<*> get() = notHeld("gain")
    override val storageRemaining: StateFlow<*> get() = notHeld("storageRemaining")
    override val isRecording: Boolean get() = notHeld("isRecording")
    override val isAutoFocus: Boolean get() = notHeld("isAutoFocus")

    override suspend fun setWhiteBalancePreset(preset: WhiteBalancePreset) {
        settings.setWhiteBalancePreset(preset)
    }

    override fun setFlickerFreeEnabled(enabled: Boolean) {
        notHeld("setFlickerFreeEnabled")
    }

    private fun notHeld(name: String): Nothing =
        throw UnsupportedOperationException("$name is not held by this phone's settings")
}
