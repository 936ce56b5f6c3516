package unnamed

import com.obrodex.android.camera.model.audioSourceName

/**
 * The audio source after the inputs listed changed from [previous] to [devices], for the saved
 * source key [saved] (the audio panel's keys, audioSourceName): an input that was not listed
 * before (plugged in) becomes the source; when the saved source was listed before and is no more
 * (unplugged), the default input (toDefaultOption) does; with no earlier list (the first one
 * after start-up) nothing was plugged in or out. First: whether the source changes.
 */
fun diffDeviceLists(saved: String, devices: List<*>, previous: List<*>): Pair<Boolean, String> {
    val inputs = devices.filterIsInstance<AudioDeviceDescriptor>()
    val before = previous.filterIsInstance<AudioDeviceDescriptor>()
    if (before.isEmpty()) return false to saved
    val beforeIds = before.mapNotNull { it.device?.id }
    val added = inputs.withIndex().lastOrNull { (_, input) -> input.device != null && input.device.id !in beforeIds }
    if (added != null) return true to audioSourceName(added.value, added.index)
    val wasListed = before.withIndex().any { (index, input) -> audioSourceName(input, index) == saved }
    val isListed = inputs.withIndex().any { (index, input) -> audioSourceName(input, index) == saved }
    if (wasListed && !isListed) {
        val default = toDefaultOption(saved, inputs)
        return true to audioSourceName(default, inputs.indexOf(default))
    }
    return false to saved
}
