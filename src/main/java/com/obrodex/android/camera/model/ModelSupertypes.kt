package com.obrodex.android.camera.model

import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState
import kotlinx.coroutines.flow.StateFlow

/*
 * The supertypes of the camera models that only these models implement.
 */

/** The monitoring (display) settings that SettingsModel serves to REST clients. */
interface MonitoringSettingsProvider

/** Base of the models that serve values to the camera screen (AudioMeteringModel). */
abstract class AbstractModel

/** Serves the audio meter levels of the recorded channels. */
interface MeterSource {
    val meterFlow: StateFlow<*>
}

/** Hears the tally state of the live-stream session. */
interface LiveStreamTallyListener {
    fun setTallyState(tallyState: LiveStreamSessionTallyState)
}

/** Hears the live-stream statistics: the time, the bitrate (Mbit/s) and the uptime. */
interface LiveStreamStatsListener {
    fun updateStats(timestamp: Long, t: Float, delta: Long)
}
