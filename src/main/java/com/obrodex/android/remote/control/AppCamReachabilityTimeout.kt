/*
 * Acts as a timeout: after a five-second delay it passes the shared finished flag, client
 * reference and completion to closeOnce with false.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.WebSocketClient
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import unnamed.UnaryFunction

internal suspend fun appCamReachabilityTimeout(
    finished: Ref.BooleanRef,
    wsClient: Ref.ObjectRef<WebSocketClient?>,
    completion: UnaryFunction,
) {
    delay(5000L)
    closeOnce(finished, wsClient, completion, false)
}
