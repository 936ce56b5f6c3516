package unnamed

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The audio inputs of the phone, kept current: [audioDevices] holds the input devices the
 * AudioManager lists, and is refreshed on each device added or removed.
 */
class MetadataSource(context: Context) {
    @JvmField
    val audioDevices = DeviceList()

    class DeviceList {
        @JvmField
        val state = MutableStateFlow<List<AudioDeviceDescriptor>>(emptyList())

        @JvmField
        val flow: StateFlow<List<AudioDeviceDescriptor>> = state.asStateFlow()
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private val callback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = refresh()

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = refresh()
    }

    init {
        refresh()
        audioManager?.registerAudioDeviceCallback(callback, Handler(Looper.getMainLooper()))
    }

    fun refresh() {
        val inputs = audioManager?.getDevices(AudioManager.GET_DEVICES_INPUTS) ?: emptyArray()
        audioDevices.state.value = inputs.map { AudioDeviceItem(it) }
    }
}
