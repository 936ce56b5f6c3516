package com.obrodex.android.remote.control.model

/**
 * Sample format of the audio sent with a remote preview stream.
 */
enum class PreviewAudioFormat(private val gstFormat: String) {
    /** Signed 16-bit little-endian PCM. */
    S16LE("S16LE");

    /** The format's name in GStreamer caps, e.g. "S16LE". */
    fun audioFormatToString(): String = gstFormat

    /** Bytes of one sample of one channel, e.g. 2 for S16LE. */
    val bytesPerSample: Int
        get() = when (this) {
            S16LE -> 2
        }
}
