package com.obrodex.android.recorder.entity

/** The video codecs the recorder encodes with. */
enum class VideoCodecFormat {
    H264,
    HEVC,
    AV1,
    APV,
}
