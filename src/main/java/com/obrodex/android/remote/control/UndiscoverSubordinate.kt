/*
 * Forwards a lost subordinate's service-name UUID and IP address to the controller's signaling
 * client actions.
 */
package com.obrodex.android.remote.control

import java.util.UUID

private suspend fun Controller.undiscoverSubordinate(serviceNameUuid: UUID, ip: String) {
	val signalingClientActions = signalingClientActions
	signalingClientActions.didUndiscoverSubordinate(serviceNameUuid, ip)
}
