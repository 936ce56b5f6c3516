/*
 * Passes the flag to updateBonjourResolver, then resets the controller and returns the update's
 * result.
 */
package com.obrodex.android.camera.model

private class SetJmdnsLambda(private val model: RemoteModel, private val enabled: Boolean) {
    suspend operator fun invoke() = model.remoteManager.updateBonjourResolver(enabled)
        .also { model.resetController() }
}
