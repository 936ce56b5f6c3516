package com.obrodex.android.remote.control.model

/**
 * Sample format of the audio sent with a remote preview stream.
 */
enum class PreviewAudioFormat(private val gstFormat: String) {
    /** Signed 16-bit little-endian PCM. */
    S16LE("S16LE");

    /** The format's name in GStreamer caps, e.g. "S16LE". */
    fun audioFormatToString(): String = gstFormat
}
