package com.obrodex.android.utils.entity

/** Whether the local camera records. */
enum class CoreRecordingState {
    NOT_RECORDING,
    RECORDING,
    PAUSED,
    ;

    /** A recording is in progress, paused or not. */
    fun isRecording(): Boolean = this != NOT_RECORDING
}
