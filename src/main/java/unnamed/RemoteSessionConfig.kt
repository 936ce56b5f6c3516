package unnamed

/**
 * The channel of the remote session's alerts (connection failed, controller lost, wrong
 * password ...): RemoteModel emits them with emitTo, the alerts banner (RemoteAlertsViewModel)
 * collects them. It is the app's FlowForwarder, under the name RemoteModel gives it.
 */
typealias RemoteSessionConfig = FlowForwarder
