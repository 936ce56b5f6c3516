package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AudioMeterReading
import unnamed.AudioRepository
import unnamed.CameraSettingsState

class AudioMeterViewModel : ViewModel() {

    /** Provide access to the audio meter */
    lateinit var meterAccess: AudioRepository

    /** Provide access to audio settings data flows */
    lateinit var meterState: CameraSettingsState

    /** The remote (camera) model */
    lateinit var remoteModel: RemoteModel

    /** The list of [Job] that are running to collect camera state */
    var jobs = ArrayList<Job>()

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
     * Sets the sources the DI graph hands over (AppModelFactory.createCameraViewModel): the audio
     * meter, the settings state of the source shown now and the remote model; the meter's shown
     * setting and each channel's peak and level (dB) from the audio metering model.
     */
    fun bind(audioRepository: AudioRepository, meterSettings: CameraSettingsState, remoteModel: RemoteModel) {
        meterAccess = audioRepository
        meterState = meterSettings
        this.remoteModel = remoteModel
        meterEnabledState = meterSettings.settings.displayAudioMeters
        @Suppress("UNCHECKED_CAST")
        val readings = audioRepository.meter.meterFlow as StateFlow<List<AudioMeterReading>>
        peakLevelState = readings.map { it.map(AudioMeterReading::peak) }.stateIn(viewModelScope, SharingStarted.Eagerly, readings.value.map(AudioMeterReading::peak))
        rmsLevelState = readings.map { it.map(AudioMeterReading::level) }.stateIn(viewModelScope, SharingStarted.Eagerly, readings.value.map(AudioMeterReading::level))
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
