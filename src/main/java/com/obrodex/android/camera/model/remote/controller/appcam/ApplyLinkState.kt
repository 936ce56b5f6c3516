/*
 * Restarts the collectors that run while a hardware camera is linked: every job left in linkedJobs
 * is cancelled and removed before the twelve collectors are launched again on scope, so repeated
 * calls never stack duplicate collectors.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.launch

/** Cancels existing observer jobs, then starts the linked collectors if the camera is linked and control is enabled. */
internal fun RemoteControllerCameraModel.applyLinkState() {
    // A null state when control is disabled makes the link check below fail exactly as an unlinked
    // camera would, so nothing is relaunched.
    val state = if (remoteManager.hwCam.controlEnabled.value) remoteManager.hwCam.cameraState.value else null
    linkedJobs.forEach { it.cancel() }
    linkedJobs.clear()

    if (state?.isLinked != true) return

    linkedJobs += scope.launch { collectLocalCamera() }
    linkedJobs += scope.launch { collectLinked2() }
    linkedJobs += scope.launch { collectLinked3() }
    linkedJobs += scope.launch { collectLinked4() }
    linkedJobs += scope.launch { collectLinked5() }
    linkedJobs += scope.launch { collectLinked6() }
    linkedJobs += scope.launch { collectLinked7() }
    linkedJobs += scope.launch { collectLinked8() }
    linkedJobs += scope.launch { collectLinked9() }
    linkedJobs += scope.launch { collectLinked10() }
    linkedJobs += scope.launch { collectLinked11() }
    linkedJobs += scope.launch { collectLinked12() }
}
