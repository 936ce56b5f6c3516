package com.obrodex.android.recorder.entity

/** The transfer function a clip is tagged with: the codec's default, SDR video, HLG or PQ (ST 2084). */
enum class VideoColorTransfer {
    DEFAULT,
    SDR_VIDEO,
    HLG,
    ST2084,
}
