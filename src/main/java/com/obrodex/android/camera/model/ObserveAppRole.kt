/*
 * Reacts to each device role: a remote subordinate triggers the controller-connected handling, and
 * any other role cancels pending jobs. While the role is remote controller, a job merges the
 * effect settings. On each change it rebuilds the remote effect state and pushes it to every
 * remote preview decoder. Leaving that role cancels the job.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal suspend fun CameraModel.observeAppRole() {
    var remoteEftJob: Job? = null

    roleHolder.roleFlow.collectLatest { role ->
        if (role == AppState.DeviceRole.REMOTE_SUBORDINATE) {
            onControllerConnected()
        } else {
            cancelPendingJobs()
        }
        if(role == AppState.DeviceRole.REMOTE_CONTROLLER){
            // The job is launched in the model's scope rather than in the collector, so it
            // outlives each collectLatest block and has to be cancelled explicitly in the else
            // branch.
            remoteEftJob = scope.launch {
                // Push the effect state to every remote preview whenever one of the effect settings changes
                merge(
                    settings.disableEffects,
                    settings.falseColorEnabled,
                    settings.zebrasEnabled,
                    settings.zebrasThresholdPercent,
                    settings.focusAssistEnabled,
                    settings.focusAssistLines,
                    settings.focusAssistColor,
                    settings.focusAssistThreshold
                ).collectLatest {
                    val remoteManager = remoteControlManager

                    // Each effect flag is false whenever effects are disabled and otherwise equals
                    // its own setting; for example, effects not disabled and false color on gives
                    // true.
                    val falseColor = if(settings.disableEffects.value || !settings.falseColorEnabled.value) false
                        else settings.falseColorEnabled.value
                    val zebra = if(settings.disableEffects.value || !settings.zebrasEnabled.value) false
                        else settings.zebrasEnabled.value
                    // Converts percent to a fraction, so a setting of 70 becomes 0.7.
                    val zebraThreshold = settings.zebrasThresholdPercent.value.toFloat() / 100

                    val focusAssitEnabled = if(settings.disableEffects.value || !settings.focusAssistEnabled.value) false
                        else settings.focusAssistEnabled.value
                    val focusAssistThreshold = settings.focusAssistThreshold.value.toFloat()
                    val focusAssistColor = settings.focusAssistColor.value.color

                    // The listener is replaced before the loop so that every preview receives the
                    // new values; copy keeps the listener's other fields unchanged.
                    remoteManager.stateListener = remoteManager.stateListener.copy(
                        enableFalseColor = falseColor,
                        enableZebras = zebra,
                        enableFocusAssist = focusAssitEnabled,
                        zebrasThreshold = zebraThreshold,
                        focusAssistThreshold = focusAssistThreshold,
                        focusAssistColor = focusAssistColor
                    )
                    remoteManager.previewsByUuid.forEach { (_, controller) ->
                        controller.decoderState.setEffects(remoteManager.stateListener)
                    }
                }
            }
        } else {
            remoteEftJob?.cancel()
            remoteEftJob = null
        }
    }
}
