package com.obrodex.android.settings.ui.category.hwcam

import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs

// Puts the "None" input first, the rest by name.
fun noneFirstComparator(
    left: AudioChannelSupportedInputs.Input,
    right: AudioChannelSupportedInputs.Input
): Int {
    // Names other than "None" compare by character code, so uppercase precede lowercase.
    return when {
        left.input == "None" -> -1
        right.input == "None" -> 1
        else -> left.input.compareTo(right.input)
    }
}
