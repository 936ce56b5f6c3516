package com.obrodex.android.camera.model

import unnamed.AudioDeviceDescriptor

/**
 * The audio-source key the settings store for an input: its device id as text, or its position in
 * the list when it has no device (the keys the audio panel gives its inputs).
 */
fun audioSourceName(device: AudioDeviceDescriptor, index: Int): String =
    device.device?.id?.toString() ?: index.toString()

/** The start of the built-in choice's key: this and a built-in mic's key (the session then takes the Phone Microphone pick). */
const val BUILT_IN_SOURCE = "built-in-"

/** The input of [devices] whose key is [key] (a built-in choice, [BUILT_IN_SOURCE] and a mic's key: that mic), or null when none has it. */
fun findDevice(key: String?, devices: List<AudioDeviceDescriptor>): AudioDeviceDescriptor? =
    devices.withIndex().firstOrNull { (index, device) -> audioSourceName(device, index) == key?.removePrefix(BUILT_IN_SOURCE) }?.value
