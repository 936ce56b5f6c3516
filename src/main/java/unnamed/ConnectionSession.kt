package unnamed

/**
 * The session of the current remote connection that the graph hands the presets model
 * (AppComponent builds one per graph); it holds no state of its own yet.
 */
class ConnectionSession
