package unnamed

import io.ktor.server.routing.RoutingCall

/** The stream path that the call's "deviceName" and "path" parameters name, or null. */
fun RoutingCall.getDeviceStreamPath(): String? = SettingsUiUtils.getDeviceStreamPath(this)
