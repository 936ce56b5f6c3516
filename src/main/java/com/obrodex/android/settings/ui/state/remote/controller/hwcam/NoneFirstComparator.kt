/*
 * Orders audio channel inputs so one named "None" sorts ahead of others, which follow in natural
 * string order.
 */
package com.obrodex.android.settings.ui.state.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs

internal class NoneFirstComparator :
    Comparator<AudioChannelSupportedInputs.Input> {
    override fun compare(
        o1: AudioChannelSupportedInputs.Input,
        o2: AudioChannelSupportedInputs.Input
    ): Int {
        return when {
            o1.input == "None" -> -1
            // Reached only when o1 is not "None", so o2 sorts first.
            o2.input == "None" -> 1
            else -> o1.input.compareTo(o2.input)
        }
    }
}
