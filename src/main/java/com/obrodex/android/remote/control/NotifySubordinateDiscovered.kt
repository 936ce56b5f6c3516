/*
 * Forwards a discovered subordinate, along with its optional controller info, to the controller's
 * signaling client actions.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.ParticipantInfo

private suspend fun Controller.notifySubordinateDiscovered(
	info: ParticipantInfo,
	controllerInfo: ParticipantInfo?,
) {
	val signalingClientActions = signalingClientActions
	signalingClientActions.didDiscoverSubordinate(info, controllerInfo)
}
