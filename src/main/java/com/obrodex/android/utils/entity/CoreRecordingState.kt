package com.obrodex.android.utils.entity

/** Whether the local camera records. */
enum class CoreRecordingState {
    NOT_RECORDING,
    RECORDING,
    PAUSED,
}
