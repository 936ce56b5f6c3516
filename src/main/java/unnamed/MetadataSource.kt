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
 * The audio devices of the phone, kept current: [audioDevices] (also [inputs]) holds the input
 * devices the AudioManager lists, [builtIn] the built-in microphones among them, [outputs] the
 * output devices (the monitor choices); all are refreshed on each device added or removed.
 */
class MetadataSource(context: Context) {
    @JvmField
    val audioDevices = DeviceList()

    /** Every input: the same list as [audioDevices]. */
    @JvmField
    val inputs = audioDevices

    /** The inputs of type TYPE_BUILTIN_MIC, as AudioDevice entries (the phone's own mics). */
    @JvmField
    val builtIn = DeviceList()

    @JvmField
    val outputs = DeviceList()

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
        builtIn.state.value = inputs.filter { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }.map { AudioDevice(it) }
        val outputs = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS) ?: emptyArray()
        this.outputs.state.value = outputs.map { AudioDeviceItem(it) }
    }
}
