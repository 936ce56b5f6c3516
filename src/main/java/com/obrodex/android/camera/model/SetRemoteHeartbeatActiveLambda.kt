/*
 * Writes the enabled flag to the manager's discovering property, then resets the controller.
 */
package com.obrodex.android.camera.model

private class SetRemoteHeartbeatActiveLambda(private val model: RemoteModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        model.remoteManager.discovering = enabled
        model.resetController()
    }
}
