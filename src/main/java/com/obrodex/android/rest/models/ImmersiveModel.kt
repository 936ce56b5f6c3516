/*
 * Keeps track of which eye the immersive display shows and serves it to REST get and put requests
 * and to property subscriptions, but only when the debug build flag is set. A state flow holds the
 * current eye, starting at "Left"; puts write it and gets read it. Subscribing to the
 * immersive-eye property starts one collector per property that pushes each new eye value through
 * the subscription manager, and unsubscribing cancels that collector.
 */
package com.obrodex.android.rest.models

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.BuildConfigFields
import unnamed.ImmersiveEyeHandler
import unnamed.RestEventSubscriber
import unnamed.RestEventSubscriptionManager

class ImmersiveModel(
    private val notificationManager: RestEventSubscriptionManager,
    private val buildConfigFields: BuildConfigFields,
) : ImmersiveEyeHandler, RestEventSubscriber {

    /**
     * SupervisorJob keeps one failing collector from cancelling the scope or the other collectors,
     * and Main.immediate runs code at once when already on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private fun isDebug(): Boolean =
        buildConfigFields.DEBUG

    // ImmersiveEye Request handlers

    // eye currently shown on the display
    private val _eyeFlow = MutableStateFlow("Left")

    init {
        // only allow the immersive properties to be subscribed to if we are in debug mode
        if (isDebug()) {
            notificationManager.subscribe(this)
        }
    }

    // this should return the last known value of the display eye
    override fun onImmersiveEyeRequested(displayName: String): ImmersiveEyeResponse? {
        if (!isDebug())
            return null

        // displayName is ignored, so every display reads the same value.
        return ImmersiveEyeResponse(_eyeFlow.value)
    }

    override fun onPutImmersiveEye(displayName: String, eye: String): Boolean? {
        if (!isDebug())
            return null

        // A state flow drops a value equal to the current one, so putting the same eye twice sends
        // no new event.
        _eyeFlow.value = eye
        return true
    }

    // running observer jobs, one per subscribed property
    private val restEventObservers = mutableMapOf<EventProperty, Job>()

    override fun onSubscribedToProperty(property: EventProperty, displayName: String?): Pair<EventProperty, Any?>? = when {
        !isDebug() -> null
        else -> {
            val alreadySubscribed = restEventObservers.containsKey(property)
            when (property) {
                EventProperty.IMMERSIVE_EYE -> {
                    val response = onImmersiveEyeRequested(displayName ?: "main")
                    // A repeated subscribe still returns the current value but starts no second
                    // collector, so events keep the displayName from the first subscription.
                    if (!alreadySubscribed)
                        restEventObservers[property] = scope.launch {
                            // A state flow sends its current value to a new collector at once, so
                            // a new subscriber gets an event right away as well as the returned
                            // pair.
                            _eyeFlow.collect {
                                val data = ImmersiveEyeResponse(it)

                                notificationManager.emitEvent(
                                    displayName,
                                    property,
                                    data
                                )
                            }
                        }
                    Pair(property, response)
                }
                else -> null
            }
        }
    }

    override fun onUnsubscribedFromProperty(property: EventProperty, displayName: String?) {
        restEventObservers[property]?.cancel()
        // Removing the entry lets a later subscribe start a fresh collector.
        restEventObservers.remove(property)
    }
}
