package unnamed

import android.hardware.display.DisplayManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo

/**
 * Audio device changes while MainActivity is started: MainActivity registers [deviceCallback]'s
 * callback with the AudioManager in onStart and sets the listener that runs on each added or
 * removed device; onStop puts a no-op listener back and unregisters it.
 */
class AudioDeviceHolder {
    @JvmField val deviceCallback = DeviceCallback()

    /** The display manager while the activity is started, else null. */
    @JvmField var displayManager: DisplayManager? = null

    class DeviceCallback {
        var listener: () -> Any? = {}

        val callback: AudioDeviceCallback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                listener()
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                listener()
            }
        }
    }
}
