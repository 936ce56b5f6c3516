package com.obrodex.android.recorder.audio

import unnamed.RecorderConfig

/**
 * The audio device manager of the recorder (RecorderConfig.audioManager). It is built last by the
 * factory, from the config whose other fields are already set.
 */
class RecorderAudioManager(@JvmField val config: RecorderConfig)
