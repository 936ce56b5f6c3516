package unnamed

/** The REST event side's name for a property subscription listener. */
typealias RestEventSubscriber = PropertySubscriptionListener

/** The REST event side's name for the property subscription manager (the graph passes that one). */
typealias RestEventSubscriptionManager = PropertySubscriptionManager
