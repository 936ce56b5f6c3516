// An earlier MediaScreenViewModel.refreshItemInfo, written against an upload repository
// (findUpload, getFileInfoBy, exists, FileRecord) that UploadModel doesn't have; kept here as a
// comment.

package com.obrodex.android.media.ui.media

/*
    private suspend fun refreshItemInfo(itemState: MediaItemState) {
        // When no upload record exists, the item's info is set back to null.
        val info = uploadModel.uploadRepository.findUpload(itemState.media.id, null)
        val fileInfo = if (info != null) {
            val existing = uploadModel.uploadRepository.getFileInfoBy(info)
            val itemId = itemState.media.id
            val isLinked = info.isMediaLinked
            val displayName = info.displayName
            val proxyName = if (uploadModel.uploadRepository.simulateMissingProxyForTesting) {
                ""
            } else {
                FileRecord.getProxyName(info)
            }
            // Only media-linked records are checked on disk. Any other record counts as present.
            val linked = if (info.isMediaLinked) {
                uploadModel.uploadRepository.exists(info.path)
            } else {
                true
            }

            MediaItemInfo(itemId, isLinked, existing, displayName, proxyName, linked)
        } else {
            null
        }

        // The info is only written when it differs from the current value.
        if (fileInfo != itemState.info.value) {
            itemState.info.value = fileInfo
        }
    }

*/
