package com.obrodex.android.settings.ui.state

import timecode.DetailedTimeCodeSource
import timecode.TimeCodeSource

/**
 * Detailed sources append a space and text even when text is empty; others drop text.
 */
internal fun time_code_state__label(
    stream: LiveStreamViewModel,
    mode: TimeCodeSource,
    text: String,
    codecs: List<TimeCodeSource>
): Any? {
    // Detailed sources show their label followed by the extra text
    val label = if (mode is DetailedTimeCodeSource) {
        "${mode.label()} $text"
    } else {
        mode.label()
    }
    return stream.createTimeCodeState(label, codecs).build()
}
