package com.obrodex.android.recorder.entity

/**
 * The built-in audio sources; the capture maps them in this order to MediaRecorder.AudioSource
 * DEFAULT, MIC, CAMCORDER and UNPROCESSED.
 */
enum class BasicAudioSources {
    DEFAULT,
    MIC,
    CAMCORDER,
    UNPROCESSED,
}
