/*
 * Handles each new audio device list: diffDevices weighs it against the saved device and the
 * previous list, and when a reapply is due the new device is selected, looked up again after a 50
 * ms delay, and set on the active recorder.
 */
package com.obrodex.android.camera.domain

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import unnamed.AudioDeviceDescriptor
import unnamed.diffDevices
import unnamed.findDevice

class AudioDeviceListCollector(
    private val previousList: Ref.ObjectRef<List<AudioDeviceDescriptor>>,
    private val session: VideoSession
) {
    suspend operator fun invoke(list: List<AudioDeviceDescriptor>) {
        // An empty list returns before previousList is updated, so the last non-empty list stays
        // the fallback.
        if (list.isEmpty()) return

        val fallbackDevice = previousList.element
        val (shouldReapply, newDevice) = diffDevices(
            saved = session.settings.selectedDevice.value,
            all = list,
            fallback = fallbackDevice
        )

        // Save for the next time a list arrives
        previousList.element = list

        if (!shouldReapply) return

        session.settings.selectDevice(newDevice)

        // Brief pause before looking the device up again
        delay(50)
        val device = findDevice(
            saved = session.settings.selectedDevice.value,
            all = session.pipelineState.devices.value
        )

        session.activeRecorder?.setAudioDevice(device.device)
    }
}
