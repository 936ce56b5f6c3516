package com.obrodex.android.media.ui.media.entity

import com.obrodex.android.remote.mediasync.RemoteClip

/**
 * A clip being pulled from a remote camera, as the media grid shows it.
 */
data class RemoteClipInfo(
    @JvmField val id: String,
    @JvmField val path: String,
    @JvmField val thumbnail: ByteArray?,
    @JvmField val state: RemoteClip.State,
    @JvmField val index: Int,
    @JvmField val bytesDone: Long,
    @JvmField val bytesTotal: Long,
)
