/*
 * Only stops the Bonjour service registration, and leaves remoteControl untouched.
 */
package com.obrodex.android.remote

internal suspend fun RemoteControlManager.stopSubordinateJob() {
    bonjourResolver.stopRegisterService()
}
