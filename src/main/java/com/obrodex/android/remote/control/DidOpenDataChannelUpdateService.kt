package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.ParticipantInfo

import kotlinx.coroutines.delay

/**
 * Update the registered service with the participant controlling it
 */
internal suspend fun Subordinate.didOpenDataChannelUpdateService(info: ParticipantInfo) {

    //Delay the updating of serviceControlledBy
    delay(500L)

    // The update is skipped if stopping began during the 500 ms wait.
    if (!isStopping) {
        signalingServer.updateServiceControlledByInfo(info)
    }
}
