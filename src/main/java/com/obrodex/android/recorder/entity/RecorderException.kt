package com.obrodex.android.recorder.entity

/**
 * Why a recording could not be set up; an encoder that refuses its format is classified by what
 * the format asked for (bit depth, frame rate, resolution or bitrate).
 */
sealed class RecorderException(message: String?, cause: Throwable?) : Exception(message, cause) {
    class BitDepthException(message: String?, cause: Throwable?) : RecorderException(message, cause)

    class FpsException(message: String?, cause: Throwable?) : RecorderException(message, cause)

    class ResolutionException(message: String?, cause: Throwable?) : RecorderException(message, cause)

    class BitrateException(message: String?, cause: Throwable?) : RecorderException(message, cause)

    class OtherException(message: String?, cause: Throwable?) : RecorderException(message, cause)
}
