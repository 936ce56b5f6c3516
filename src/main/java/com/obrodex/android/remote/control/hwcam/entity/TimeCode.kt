package com.obrodex.android.remote.control.hwcam.entity

import unnamed.SmpteTime

// Property
data class TimeCode (
    private val display: String,    // The selected timecode source's timecode presented in a user friendly form, e.g. drop/non-drop frame
    private var timeline: String    // A continuous timecode representing the position of the timeline, where when transmitting, timecode runs from when the transport mode is recording, and when playing back, timecode runs from when the clip is opened until it's closed. Timeline timecode is non-drop frame.
)  : HwCamProperty() {

    /**
     * Parsed from the raw string on every read; nothing is cached, so repeated reads parse again.
     */
    val displayTime: SmpteTime
        get() = SmpteTime.fromString(display)

    val timelineTime: SmpteTime
        get() = SmpteTime.fromString(timeline)

    companion object {
        // Transport index 0 is fixed here.
        const val apiPath = "/transports/0/timecode"
    }
}
