package com.obrodex.android.remote

import com.obrodex.android.camera.model.CameraModelCallback
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope

/**
 * Shared front of remote control for the screens: the set of device uuids that take part in the
 * current remote session, and the listener that receives remote events (the remote model).
 */
class RemoteManager(val remoteControlManager: RemoteControlManager, val scope: CoroutineScope) {
    @JvmField
    val deviceSet: MutableSet<UUID> = CopyOnWriteArraySet()

    @JvmField
    var eventListener: CameraModelCallback? = null

    fun addDevice(uuid: UUID) {
        deviceSet.add(uuid)
    }

    fun removeDevice(uuid: UUID) {
        deviceSet.remove(uuid)
    }
}
