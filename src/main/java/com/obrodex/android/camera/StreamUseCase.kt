package com.obrodex.android.camera

/**
 * What a capture output is used for; the session maps it to the Camera2 stream use case
 * (SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW / _VIDEO_RECORD).
 */
enum class StreamUseCase {
    PREVIEW,
    RECORD,
}
