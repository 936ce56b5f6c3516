/*
 * Sets up or tears down the record-trigger click sound. NONE disables volume settings, releases
 * the sound pool and clears its loaded flag; any other indicator builds a single-stream media
 * pool, loads the bundled click asset and reports completion to SoundLoadListener.
 */
package com.obrodex.android.camera.domain

import android.media.AudioAttributes
import android.media.SoundPool
import com.obrodex.android.utils.entity.TriggerRecIndicator


class TriggerRecIndicatorHandler(private val session: VideoSession) {
    suspend operator fun invoke(indicator: TriggerRecIndicator) {
        if (indicator == TriggerRecIndicator.NONE) {
            session.audioMetering.volumeSettings?.enabled = false

            session.audioMetering.soundPool?.release()
            session.audioMetering.soundPool = null
            session.audioMetering.soundLoaded = false
        } else {
            // Releasing the previous pool first stops each new indicator from leaving an older
            // pool alive.
            session.audioMetering.soundPool?.release()

            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build()

            soundPool.setOnLoadCompleteListener(SoundLoadListener(session.audioMetering))

            // use closes the asset file descriptor once load has returned the sound id.
            session.audioMetering.context.assets.openFd("click_camera.m4a").use { afd ->
                session.audioMetering.soundId = soundPool.load(afd, 1)
            }

            session.audioMetering.soundPool = soundPool
        }
    }
}
