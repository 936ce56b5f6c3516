package com.obrodex.android.camera.domain

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The session's collectors, launched by VideoSessionManager once the session is built; each job
 * goes into [jobs] in launch order. The numbers are the VideoSession$2$n launch lines of
 * VideoSessionManagerUncalled.java whose scope (and condition) each body takes. The tree does not
 * say which body was which launch: bodies are placed by scope and condition only. A launch line
 * with no body here has none in the tree that compiles, and stays in VideoSessionManagerUncalled.
 */
fun VideoSession.launchCollectors(jobs: MutableList<Job>) {
    // These first collectors run with ioScope; later ones use mainScope.
    jobs.add(scope.launch(ioScope) { bindCaptureListener() }) // $2$1
    jobs.add(scope.launch(ioScope) { watchMediaDrops() }) // $2$2
    jobs.add(scope.launch(ioScope) { camera.cameraManager.outputsFlow.collect { collectPipelineOutputs(it) } }) // $2$3
    // This collector starts only under remote control.
    if (isRemoteControlled()) {
        jobs.add(scope.launch(ioScope) { RoleChangeCollector(this@launchCollectors)(this) }) // $2$5
    }
    // Builds the session's first recorder, whose encoders give the record surfaces startSession
    // waits for (configureController's other callers only rebuild an existing one). Placed by
    // scope: one of the ioScope launches $2$6/$2$7, the tree does not say which.
    jobs.add(scope.launch(ioScope) { configureController() })

    jobs.add(scope.launch(mainScope) { observeRecorderVolume() }) // $2$8
    // Placed by scope and by RecordingStateMapping, its only table: a mainScope launch, the tree does
    // not say which.
    jobs.add(scope.launch(mainScope) { followRecordingState() })
    jobs.add(scope.launch(mainScope) { StabilizationReloader(this@launchCollectors).run() }) // $2$9
    jobs.add(scope.launch(mainScope) { observeCodec(this) }) // $2$10
    jobs.add(scope.launch(mainScope) { observeRecorderReady(this) }) // $2$11
    jobs.add(scope.launch(mainScope) { startLutRefresh() }) // $2$12
    jobs.add(scope.launch(mainScope) { ColorSpaceCollector(this@launchCollectors)(this) }) // $2$13
    jobs.add(scope.launch(mainScope) { ResolutionCollector(this@launchCollectors)(this) }) // $2$14
    jobs.add(scope.launch(mainScope) { AudioVolumeSync(this@launchCollectors).run() }) // $2$17
    // Audio inputs plugged in or out: the audio source follows (it reconfigures the recorder).
    jobs.add(scope.launch(mainScope) { observeAudioDevices(this) })
    jobs.add(scope.launch(mainScope) { TriggerRecIndicatorCollector(this@launchCollectors)(this) }) // $2$22
    // optionEnabled is read once here and passed by value, so later changes to the option
    // do not reach this collector through its argument.
    val optionEnabled = settings.flipImage.value
    jobs.add(scope.launch(mainScope) { watchReloadPending(optionEnabled) }) // $2$25
}
