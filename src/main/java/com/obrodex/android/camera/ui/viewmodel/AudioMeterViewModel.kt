package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AudioRepository
import unnamed.AudioSourceSettings
import unnamed.CameraSettingsState
import unnamed.TextLocalizer

class AudioMeterViewModel : ViewModel() {

    /** Provide access to the audio meter */
    lateinit var meterAccess: AudioRepository

    /** Provide access to audio settings data flows */
    lateinit var meterState: CameraSettingsState

    /** Provide access to the audio source entries */
    lateinit var audioSettings: AudioSourceSettings

    /** The remote (camera) model */
    lateinit var remoteModel: RemoteModel

    /** The list of [Job] that are running to collect camera state */
    var jobs = ArrayList<Job>()

    /** Only the last localized value is cached */
    var lastSource: String? = null
    var lastResult: String? = null

    /** UI flows */
    lateinit var meterEnabledState: StateFlow<Boolean?>
    lateinit var peakLevelState: StateFlow<List<Float>?>
    lateinit var rmsLevelState: StateFlow<List<Float>?>
    lateinit var channelLevelState: StateFlow<List<Float>?>
    lateinit var leftClipState: StateFlow<Boolean>
    lateinit var rightClipState: StateFlow<Boolean>
    lateinit var inputGainState: StateFlow<Int>
    lateinit var audioSourceState: StateFlow<String?>
    lateinit var channelCountState: StateFlow<Int>

    /**
     * Localize the given text value
     *
     * @param context The context
     * @param text The text value to convert from
     * @param emptyString The fallback value passed to the localizer
     *
     * @return Desired localized display text value
     */
    fun localize(context: Context, text: String, emptyString: String?): String? {
        // Only local mode localizes. Remote text is returned exactly as received.
        if (remoteModel.isLocalMode()) {
            // The one-entry cache is keyed on text only. A change of context, entries or
            // emptyString alone does not refresh lastResult.
            if (lastSource != text) {
                lastSource = text
                lastResult = TextLocalizer.localize(context, text, audioSettings.entries.value, emptyString)
            }
            return lastResult
        }
        return text
    }

    /**
     * Start to collect camera configuration
     */
    fun startCollecting() {
        // Cancelling first keeps at most one meter job running.
        cancelJobs()
        jobs.add(viewModelScope.launch { meterAccess.meter.start() })
    }

    /**
     * Cancel all the jobs used to collect flowing information from the camera
     */
    fun cancelJobs() {
        // The meter is stopped before its job is cancelled, and also when no job exists.
        meterAccess.meter.stop()
        val list = jobs
        for (job in list) {
            job.cancel()
        }
        list.clear()
    }
}
