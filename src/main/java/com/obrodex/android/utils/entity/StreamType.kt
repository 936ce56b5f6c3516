package com.obrodex.android.utils.entity

/** Kind of a recorded or streamed video stream. */
enum class StreamType {
    ORIGINAL,
    PROXY,
    LIVE_STREAM,
}
