package com.obrodex.android.camera.domain

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The session's collectors, launched by VideoSessionManager once the session is built; each job
 * goes into [jobs] in launch order.
 */
fun VideoSession.launchCollectors(jobs: MutableList<Job>) {
    // These first collectors run with ioScope; later ones use mainScope.
    jobs.add(scope.launch(ioScope) { bindCaptureListener() })
    jobs.add(scope.launch(ioScope) { watchMediaDrops() })
    jobs.add(scope.launch(ioScope) { camera.cameraManager.outputsFlow.collect { collectPipelineOutputs(it) } })
    // This collector starts only under remote control.
    if (isRemoteControlled()) {
        jobs.add(scope.launch(ioScope) { RoleChangeCollector(this@launchCollectors)(this) })
    }
    // Builds the session's first recorder, whose encoders give the record surfaces startSession
    // waits for (configureController's other callers only rebuild an existing one).
    jobs.add(scope.launch(ioScope) { configureController() })

    jobs.add(scope.launch(mainScope) { observeRecorderVolume() })
    jobs.add(scope.launch(mainScope) { followRecordingState() })
    jobs.add(scope.launch(mainScope) { StabilizationReloader(this@launchCollectors).run() })
    jobs.add(scope.launch(mainScope) { observeCodec(this) })
    jobs.add(scope.launch(mainScope) { observeRecorderReady(this) })
    jobs.add(scope.launch(mainScope) { startLutRefresh() })
    jobs.add(scope.launch(mainScope) { ColorSpaceCollector(this@launchCollectors)(this) })
    jobs.add(scope.launch(mainScope) { ResolutionCollector(this@launchCollectors)(this) })
    jobs.add(scope.launch(mainScope) { AudioVolumeSync(this@launchCollectors).run() })
    // Audio inputs plugged in or out: the audio source follows (it reconfigures the recorder).
    jobs.add(scope.launch(mainScope) { observeAudioDevices(this) })
    jobs.add(scope.launch(mainScope) { TriggerRecIndicatorCollector(this@launchCollectors)(this) })
    // optionEnabled is read once here and passed by value, so later changes to the option
    // do not reach this collector through its argument.
    val optionEnabled = settings.flipImage.value
    jobs.add(scope.launch(mainScope) { watchReloadPending(optionEnabled) })
}
