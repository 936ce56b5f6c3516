/*
 * Under the same mutex as startRemoteControlJob, clears isSubordinate, stops the controller or the
 * subordinate role according to the flag, then drops the RemoteControl reference.
 */
package com.obrodex.android.remote

import kotlinx.coroutines.sync.withLock

internal suspend fun RemoteControlManager.stopRemoteControlJob(isController: Boolean) {
    mutex.withLock {
        logger.logDebug("remoteControl | RemoteControlManager stopRemoteControl")
        isSubordinate = false
        if (isController) {
            stopController(false)
        } else {
            stopSubordinate(false)
        }
        // Set to null last, after the role-specific stop has run.
        remoteControl = null
    }
}
