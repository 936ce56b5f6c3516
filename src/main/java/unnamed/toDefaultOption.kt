@file:JvmName("DefaultOptions")

package unnamed

import com.obrodex.android.camera.model.audioSourceName

/**
 * The entry of [list] whose key (the audio panel's key: its device id as text, or its position)
 * is [id], the last such one; without one, the default entry: the first, or the second when the
 * list starts with the AudioDeviceHandle (as AudioPanelViewModel.deviceLabel picks it).
 */
fun toDefaultOption(id: String, list: List<AudioDeviceDescriptor>): AudioDeviceDescriptor =
    list.withIndex().lastOrNull { (index, device) -> audioSourceName(device, index) == id }?.value
        ?: list[if (list.first() is AudioDeviceHandle) 1 else 0]
