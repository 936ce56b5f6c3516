/*
 * Turns each emitted list of audio device descriptors into AudioDeviceInfo2 entries and forwards
 * the whole list to the downstream collector.
 */
package com.obrodex.android.settings.ui.category.audio

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioDeviceDescriptor
import unnamed.AudioDeviceInfo2

// Maps each emitted device list and forwards it downstream
class AudioMappingCollector1 : FlowCollector<List<AudioDeviceDescriptor>> {
    /**
     * Must be assigned before the first emit, otherwise reading it throws.
     */
    lateinit var downstream: FlowCollector<List<AudioDeviceInfo2>>

    override suspend fun emit(devices: List<AudioDeviceDescriptor>) {
        // Position matters: the third device gets index 2; an empty list forwards empty.
        downstream.emit(
            devices.mapIndexed { index, device ->
                AudioDeviceInfo2(
                    device.descriptionId(),
                    device.description(index),
                    device.value(index)
                )
            }
        )
    }
}
