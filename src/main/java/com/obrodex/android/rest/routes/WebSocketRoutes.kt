/*
 * Runs one client's WebSocket session against a shared PropertySubscriptionManager. It first sends
 * an opening event that lists every property. It then launches a collector on the manager's event
 * flow, which runs alongside a loop that reads incoming frames. The collector forwards only the
 * changes this session is subscribed to. The loop answers subscribe, unsubscribe,
 * listSubscriptions and listProperties requests. A random session id keys the session's entry in
 * the manager's subscriptions map, and the finally block removes that entry when the incoming loop
 * ends.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.models.WebSocketData
import com.obrodex.android.rest.models.WebSocketMessage
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.UUID
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json as JsonFormat
import unnamed.PropertySubscriptionManager

suspend fun DefaultWebSocketServerSession.runWebSocketSession(
    allProperties: List<String>,
    notificationManager: PropertySubscriptionManager
) {
    // A fresh random UUID per call gives each connection its own key in
    // notificationManager.subscriptions; every subscribe, unsubscribe and lookup below uses it.
    val sessionId = UUID.randomUUID().toString()
    try {
        // This greeting goes out before the collector or the read loop start, so the client
        // receives the full property list before any event or response.
        send(
            Frame.Text(
                JsonFormat.encodeToString(
                    WebSocketMessage.serializer(), WebSocketMessage(
                        data = WebSocketData(
                            action = "websocketOpened",
                            properties = allProperties
                        ),
                        type = "event"
                    )
                )
            )
        )

        // launchIn(this) starts the collector as a separate coroutine in the session scope;
        // without it, collecting the flow would block here and the incoming loop below would never
        // run.
        notificationManager.eventFlow.onEach { event ->
            // Each event is a (property, JSON value) pair.
            val (property, value) = event as Pair<String, kotlinx.serialization.json.JsonElement>
            // The subscription set is looked up again for every event, so subscribe and
            // unsubscribe requests handled later affect which events are forwarded; with no entry
            // (null) the event is dropped.
            val thisSubscriptions = notificationManager.subscriptions[sessionId] as Set<String>?
            // A subscription starting with "*" matches every property ending in the rest of it
            if (thisSubscriptions != null && (thisSubscriptions.contains(property) ||
                        thisSubscriptions.any { subscription ->
                            subscription.startsWith("*") && property.endsWith(subscription.substring(1))
                        })
            ) {
                // Example of the wildcard test above: subscription "*.temp" has rest ".temp", so
                // property "room.temp" matches and is sent here; a bare "*" has an empty rest,
                // which every property ends with.
                send(
                    Frame.Text(
                        JsonFormat.encodeToString(
                            WebSocketMessage.serializer(), WebSocketMessage(
                                data = WebSocketData(
                                    action = "propertyValueChanged",
                                    property = property,
                                    value = value,
                                ),
                                type = "event"
                            )
                        )
                    )
                )
            }
        }.launchIn(this)

        // The loop runs until the client's incoming channel closes; the else branch below ignores
        // every frame that is not text, including binary frames.
        incoming.consumeEach { frame ->
            when (frame) {
                is Frame.Text -> {
                    // Decoding and dispatch share one try, so a malformed or failing message is
                    // only logged and the loop goes on to the next frame.
                    try {
                        val message =
                            JsonFormat.decodeFromString(WebSocketMessage.serializer(), frame.readText())
                        // Messages whose type is not "request", and request actions not listed
                        // below, get no reply at all.
                        if (message.type == "request") {
                            when (val action = message.data.action) {
                                "subscribe", "unsubscribe", "listSubscriptions" -> {
                                    // A request without properties is treated as an empty list
                                    // rather than rejected.
                                    val properties = message.data.properties ?: emptyList()
                                    when (action) {
                                        "subscribe" -> {
                                            // Whatever map subscribe returns is cast and sent back
                                            // as values next to the requested properties. Each
                                            // response copies message.id so the client can match
                                            // it to its request.
                                            val result = notificationManager.subscribe(sessionId, properties)
                                            send(
                                                Frame.Text(
                                                    JsonFormat.encodeToString(
                                                        WebSocketMessage.serializer(),
                                                        WebSocketMessage(
                                                            data = WebSocketData(
                                                                action = action,
                                                                values = result as Map<String, kotlinx.serialization.json.JsonElement>,
                                                                properties = properties,
                                                                success = true,
                                                            ),
                                                            type = "response",
                                                            id = message.id
                                                        )
                                                    )
                                                )
                                            )
                                        }

                                        "unsubscribe" -> {
                                            // The unsubscribe call's outcome is not checked; the
                                            // reply always reports success = true.
                                            notificationManager.unsubscribe(sessionId, properties)
                                            send(
                                                Frame.Text(
                                                    JsonFormat.encodeToString(
                                                        WebSocketMessage.serializer(),
                                                        WebSocketMessage(
                                                            data = WebSocketData(
                                                                action = action,
                                                                properties = properties,
                                                                success = true,
                                                            ),
                                                            type = "response",
                                                            id = message.id
                                                        )
                                                    )
                                                )
                                            )
                                        }

                                        "listSubscriptions" -> {
                                            // The listSubscriptions reply reads the manager's view
                                            // through getSubscriptionsFor, not the subscriptions
                                            // map used by the event filter above.
                                            val subscriptions = notificationManager.getSubscriptionsFor(sessionId) as List<String>
                                            send(
                                                Frame.Text(
                                                    JsonFormat.encodeToString(
                                                        WebSocketMessage.serializer(),
                                                        WebSocketMessage(
                                                            data = WebSocketData(
                                                                action = action,
                                                                properties = subscriptions,
                                                                success = true,
                                                            ),
                                                            type = "response",
                                                            id = message.id
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }

                                "listProperties" -> {
                                    // This reply carries the same allProperties list that was sent
                                    // in the opening event.
                                    send(
                                        Frame.Text(
                                            JsonFormat.encodeToString(
                                                WebSocketMessage.serializer(),
                                                WebSocketMessage(
                                                    data = WebSocketData(
                                                        action = action,
                                                        properties = allProperties,
                                                        success = true,
                                                    ),
                                                    type = "response",
                                                    id = message.id
                                                )
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The failure only goes to the stack trace; the client receives no error
                        // response for its request.
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    } finally {
        // This runs whether the loop ended normally or threw. If the session has no entry, nothing
        // happens. Otherwise the entry is removed, and its last set is then passed to
        // unsubscribeUnused.
        notificationManager.subscriptions[sessionId]?.let { lastSubscriptions ->
            notificationManager.subscriptions.remove(sessionId)
            notificationManager.unsubscribeUnused(lastSubscriptions as Set<*>)
        }
    }
}
