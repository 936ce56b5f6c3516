/*
 * Holds one clip's info as display-ready strings. Every field but clipId has a default, so a
 * partial record can be built. An empty string means no value, and the panel shows it as a dash.
 * location defaults to a dash itself, and lut defaults to null, which hides its row. Being a data
 * class, equality and copy cover all fields.
 */
package com.obrodex.android.media.ui.player.entity

import android.net.Uri

/**
 * What the clip info panel shows for one clip: file, proxy, slate and camera metadata, upload
 * states and location.
 */
data class MediaInfo(
    @JvmField val clipId: String,
    @JvmField val uri: Uri = Uri.EMPTY,
    @JvmField val name: String = "",
    @JvmField val directoryLocation: String = "",
    @JvmField val projects: List<Any?> = emptyList(),
    @JvmField val dateTime: String = "",
    @JvmField val videoCodec: String = "",
    @JvmField val resolution: String = "",
    @JvmField val duration: String = "",
    @JvmField val videoFileSize: String = "",
    @JvmField val frameRate: String = "",
    @JvmField val proxyVideoCodec: String = "",
    @JvmField val proxyFrameRate: String = "",
    @JvmField val proxyResolution: String = "",
    @JvmField val proxyFileSize: String = "",
    @JvmField val isGoodTake: Boolean = false,
    @JvmField val reel: String = "",
    @JvmField val scene: String = "",
    @JvmField val shot: String = "",
    @JvmField val lensData: String = "",
    @JvmField val notes: String = "",
    @JvmField val proxyUploadStatus: UploadStatus = UploadStatus.None,
    @JvmField val originalUploadStatus: UploadStatus = UploadStatus.None,
    @JvmField val shutter: String = "",
    @JvmField val iris: String = "",
    @JvmField val iso: String = "",
    @JvmField val whiteBalance: String = "",
    @JvmField val tint: String = "",
    @JvmField val colorSpace: String = "",
    @JvmField val location: String = "-",
    @JvmField val lut: String? = null,
) {
    /**
     * The proxy and the original each have their own status field, and None is the default for
     * both.
     */
    enum class UploadStatus {
        None, ProxyInQueue, ProxyUploading, ProxyUploaded, OrigUpload, OrigInQueue, OrigUploading,
        OrigUploaded, Paused
    }
}
