/*
 * Registers a route-scoped plugin that, with cancelCallOnClose set, stores a handler under
 * HttpRequestCloseHandlerKey in each call's attributes at call setup; running that handler cancels
 * the call's coroutine context with a CancellationException caused by ConnectionClosedException.
 */
package io.ktor.server.http

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.RouteScopedPlugin
import io.ktor.server.application.createRouteScopedPlugin
import io.ktor.server.application.hooks.CallSetup
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ConnectionClosedException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel

/**
 * If typeOf throws, the type info falls back to the class alone with a null Kotlin type.
 */
public val HttpRequestCloseHandlerKey: AttributeKey<() -> Unit> =
    AttributeKey<() -> Unit>(
        "HttpRequestCloseHandler",
        TypeInfo(Function0::class, try { typeOf<() -> Unit>() } catch (_: Throwable) { null })
    )

/**
 * A plugin that cancels [ApplicationCall] context when an underlying connection is closed.
 *
 * It is enabled via the [HttpRequestLifecycleConfig.cancelCallOnClose] configuration flag.
 */
public val HttpRequestLifecycle: RouteScopedPlugin<HttpRequestLifecycleConfig> = createRouteScopedPlugin(
    "HttpRequestLifecycle",
    ::HttpRequestLifecycleConfig
) {
    on(CallSetup) { call ->
        if (pluginConfig.cancelCallOnClose) {
            val callHandler = { call.cancelCall() }

            // A handler already stored for this call is left in place rather than replaced.
            if (!call.attributes.contains(HttpRequestCloseHandlerKey)) {
                call.attributes.put(HttpRequestCloseHandlerKey, callHandler)
            }
        }
    }
}

private fun ApplicationCall.cancelCall() {
    val cause = CancellationException("Call context was cancelled by `HttpRequestLifecycle` plugin", ConnectionClosedException())

    // Cancelling the context also cancels the coroutines running in it.
    coroutineContext.cancel(cause)
}
