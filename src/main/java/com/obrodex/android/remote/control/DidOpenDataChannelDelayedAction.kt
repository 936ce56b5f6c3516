/*
 * After a half-second pause, passes the participant info to the signaling server's controlled-by
 * update.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.ParticipantInfo
import kotlinx.coroutines.delay

class DidOpenDataChannelDelayedAction(
    private val subordinate: Subordinate,
    private val info: ParticipantInfo,
) {
    suspend operator fun invoke() {
        delay(500)
        // The check comes after the delay, so a stop that begins during the wait suppresses the
        // update.
        if (!subordinate.stopping) {
            (subordinate.signalingServer().updateServiceControlledByInfo(info))
        }
    }
}
