package com.obrodex.android.recorder.manager

/**
 * The recorder's side of the audio device setup (RecorderConfig.recorderManager): the factory
 * hands it the RecorderModel once that is built.
 */
class RecorderManager {
    @JvmField
    var recorderModel: Any? = null
}
