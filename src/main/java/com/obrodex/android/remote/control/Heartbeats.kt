package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Beats every 5000 ms; 15000 ms without a message from the other side, three intervals, counts as
 * a timeout. Both callbacks are assigned before the job starts, because the job reads them.
 */
open class BaseHeartbeat(
    scope: CoroutineScope,
    val sendHeartbeat: (MainMessages.HeartBeatRequest) -> Unit,
    val onTimeout: () -> Unit,
) {
    /** When the other side was last heard from; every incoming batch sets it. */
    var lastMessageDate: Date = Date()
    val intervalMillis: Long = 5000
    val timeoutMillis: Long = 15000

    val job: Job = scope.launch {
        while (isActive) {
            delay(intervalMillis)
            if (Date().time - lastMessageDate.time > timeoutMillis) {
                // The timeout ends the beat; the owner decides what to stop.
                onTimeout()
                break
            }
            sendHeartbeat(MainMessages.HeartBeatRequest.newBuilder().build())
        }
    }
}

/** The heartbeat of a remote-control link (controller or subordinate side). */
class Heartbeat(
    scope: CoroutineScope,
    sendHeartbeat: (MainMessages.HeartBeatRequest) -> Unit,
    onTimeout: () -> Unit,
) : BaseHeartbeat(scope, sendHeartbeat, onTimeout)
