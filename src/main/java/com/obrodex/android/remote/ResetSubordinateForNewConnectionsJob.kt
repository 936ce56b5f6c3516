/*
 * Stops the Bonjour service registration, then restarts subordinate mode if a remote control
 * exists.
 */
package com.obrodex.android.remote

internal suspend fun RemoteControlManager.resetSubordinateForNewConnectionsJob() {
    bonjourResolver.stopRegisterService()
    remoteControl?.startSubordinate()
}
