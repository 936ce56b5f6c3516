package com.obrodex.android.media.ui.player.components.info

import com.obrodex.android.utils.entity.BmdMetadata

/**
 * Told by the media model when a clip's proxy is deleted or its metadata changes.
 */
interface ClipInfoListener {
    fun onProxyDeleted(clipId: String)

    fun onMetadataUpdated(clipId: String, metadata: BmdMetadata)
}
