package com.obrodex.android.camera.domain

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The session's collectors, launched by VideoSessionManager once the session is built; each job
 * goes into [jobs] in launch order.
 */
fun VideoSession.launchCollectors(jobs: MutableList<Job>) {
    // These first collectors run with ioDispatcher; later ones use mainDispatcher.
    jobs.add(scope.launch(ioDispatcher) { bindCaptureListener() })
    jobs.add(scope.launch(ioDispatcher) { watchMediaDrops() })
    jobs.add(scope.launch(ioDispatcher) { camera.cameraManager.outputsFlow.collect { collectPipelineOutputs(it) } })
    // This collector starts only under remote control.
    if (isRemoteControlled()) {
        jobs.add(scope.launch(ioDispatcher) { RoleChangeCollector(this@launchCollectors)(this) })
    }
    // Builds the session's first recorder, whose encoders give the record surfaces startSession
    // waits for (configureController's other callers only rebuild an existing one).
    jobs.add(scope.launch(ioDispatcher) { configureController() })

    jobs.add(scope.launch(mainDispatcher) { observeRecorderVolume() })
    jobs.add(scope.launch(mainDispatcher) { followRecordingState() })
    jobs.add(scope.launch(mainDispatcher) { StabilizationReloader(this@launchCollectors).run() })
    jobs.add(scope.launch(mainDispatcher) { observeCodec(this) })
    jobs.add(scope.launch(mainDispatcher) { observeRecorderReady(this) })
    jobs.add(scope.launch(mainDispatcher) { startLutRefresh() })
    jobs.add(scope.launch(mainDispatcher) { ColorSpaceCollector(this@launchCollectors)(this) })
    jobs.add(scope.launch(mainDispatcher) { ResolutionCollector(this@launchCollectors)(this) })
    jobs.add(scope.launch(mainDispatcher) { AudioVolumeSync(this@launchCollectors).run() })
    // Audio inputs plugged in or out: the audio source follows (it reconfigures the recorder).
    jobs.add(scope.launch(mainDispatcher) { observeAudioDevices(this) })
    jobs.add(scope.launch(mainDispatcher) { TriggerRecIndicatorCollector(this@launchCollectors)(this) })
    // optionEnabled is read once here and passed by value, so later changes to the option
    // do not reach this collector through its argument.
    val optionEnabled = settings.flipImage.value
    jobs.add(scope.launch(mainDispatcher) { watchReloadPending(optionEnabled) })
}
