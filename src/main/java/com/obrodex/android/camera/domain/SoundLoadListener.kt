package com.obrodex.android.camera.domain

import android.media.SoundPool
import unnamed.SoundPoolHolder

/**
 * Marks the trigger-record beep of [holder] as loaded once its SoundPool has loaded the sample
 * (status 0); VideoSession.triggerRecIndicator plays it only then.
 */
class SoundLoadListener(private val holder: SoundPoolHolder) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        holder.soundLoaded = status == 0
    }
}
