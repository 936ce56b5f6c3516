package unnamed

import com.obrodex.android.rest.EventProperty

/**
 * A model that serves REST event properties. PropertySubscriptionManager tells it when a client
 * subscribes to or leaves a property; param is the channel index or display name that the
 * property's route carries, null for a STATIC property. A subscription may answer with the
 * property and its current value.
 */
interface PropertySubscriptionListener {
    fun onSubscribedToProperty(property: EventProperty, param: String?): Pair<EventProperty, Any?>?

    fun onUnsubscribedFromProperty(property: EventProperty, param: String?)
}
