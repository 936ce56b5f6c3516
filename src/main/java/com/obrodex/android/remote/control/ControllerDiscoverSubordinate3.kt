/*
 * Passes a discovered subordinate and its current controller, which may be null, on to the
 * signaling client actions.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.ParticipantInfo

internal suspend fun Controller.discoverSubordinate(
    participantInfo: ParticipantInfo,
    controllerInfo: ParticipantInfo?,
) {

    signalingClientActions.didDiscoverSubordinate(
        subordinate = participantInfo,
        controller = controllerInfo
    )

}
