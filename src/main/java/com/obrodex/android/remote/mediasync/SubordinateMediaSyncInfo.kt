package com.obrodex.android.remote.mediasync

import java.util.UUID

/**
 * Mutable progress record for one subordinate's media sync. A new record starts Idle with all
 * byte and clip counters at zero. equals and hashCode read every field, so an instance should not
 * sit in a hash-based collection while its fields change.
 */
data class SubordinateMediaSyncInfo @JvmOverloads constructor(
    var subordinateUuid: UUID,
    var state: State = State.Idle,
    var totalBytes: Long = 0L,
    var downloadedBytes: Long = 0L,
    var totalNumOfClips: Int = 0,
    var numOfCompletedClips: Int = 0,
) {
    enum class State { Idle, Syncing, Completed, Cancelled, ConnectionError }
}
