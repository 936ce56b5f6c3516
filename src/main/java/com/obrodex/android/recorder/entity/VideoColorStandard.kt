package com.obrodex.android.recorder.entity

/** The colour primaries a clip is tagged with: the codec's default, BT.709 or BT.2020. */
enum class VideoColorStandard {
    DEFAULT,
    BT709,
    BT2020,
}
