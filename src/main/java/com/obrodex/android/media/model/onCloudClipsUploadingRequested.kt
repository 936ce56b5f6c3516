/*
 * Collects upload clips for each media that is currently uploading into the list the caller
 * supplies.
 */
package com.obrodex.android.media.model

import com.obrodex.android.rest.models.CloudUploadClip

suspend fun MediaModel.onCloudClipsUploadingRequested(cloudClipsList: MutableList<CloudUploadClip>) {
    val uploadingMedias =  mediaManager.getUploadingMedias()
    for (media in uploadingMedias) {
        // Clips are appended, so existing entries stay.
        cloudClipsList.addAll(getCloudUploadClips(media))
    }
}
