package com.obrodex.android.remote.mediasync

import android.net.Uri
import java.util.UUID

/**
 * A clip on a subordinate that the controller lists and copies over in chunks (media sync). The
 * transfer position is [offset]; a chunk that arrives at another offset or with a bad checksum is
 * asked for again from a known offset, a limited number of times.
 */
class RemoteClip() {
    enum class State { Pending, InProgress, Completed, Cancelled, Error }

    var clipId: String = ""
    var uuid: UUID? = null
    var fileName: String = ""
    var runtimeSecs: Int = 0
    var sizeBytes: Long = 0L
    var thumbnailJpeg: ByteArray? = null
    var creationTs: Long = 0L
    @Volatile var state: State = State.Pending

    /** Where the incoming file is written; created on first use. */
    var uri: Lazy<Uri>? = null

    /** Bytes received so far, and the offset of the next chunk. */
    @Volatile var offset: Long = 0L
        private set

    /** True from a failed chunk until the next good one. */
    @Volatile var isRetrying: Boolean = false
        private set

    /** Set by the user to stop the transfer of this clip. */
    @Volatile var cancelRequested: Boolean = false

    /** Already in this device's media, so it is not copied. */
    var isImported: Boolean = false
        private set

    /** Taken into the transfer queue and not listed on its own. */
    var isHidden: Boolean = false
        private set

    private var retries = 0

    constructor(
        clipId: String,
        subordinateUUID: UUID,
        fileName: String,
        runtimeSeconds: Int,
        sizeBytes: Long,
        thumbnail: ByteArray?,
        creationTimestampSeconds: Long,
    ) : this() {
        this.clipId = clipId
        this.uuid = subordinateUUID
        this.fileName = fileName
        this.runtimeSecs = runtimeSeconds
        this.sizeBytes = sizeBytes
        this.thumbnailJpeg = thumbnail
        this.creationTs = creationTimestampSeconds
    }

    val subordinateUuid: UUID? get() = uuid
    val name: String get() = fileName

    var thumbnail: ByteArray?
        get() = thumbnailJpeg
        set(value) {
            thumbnailJpeg = value
        }

    /** Share of the clip received, from 0 to 1. */
    val progress: Double
        get() = if (sizeBytes > 0) offset.toDouble() / sizeBytes else 0.0

    /** Moves past a chunk of [bytes] bytes that arrived whole. */
    fun advance(bytes: Int) {
        offset += bytes
        isRetrying = false
        retries = 0
    }

    /**
     * Sets the transfer back to [from] for another request. Returns false, and marks the clip
     * Error, once the retries are used up.
     */
    fun retryFrom(from: Long): Boolean {
        if (retries >= MAX_RETRIES) {
            state = State.Error
            isRetrying = false
            return false
        }
        retries++
        offset = from
        isRetrying = true
        return true
    }

    fun cancel() {
        cancelRequested = true
        state = State.Cancelled
    }

    fun markImported() {
        isImported = true
        state = State.Completed
    }

    fun markHidden() {
        isHidden = true
    }

    private companion object {
        const val MAX_RETRIES = 3
    }
}
