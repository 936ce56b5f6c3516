package com.obrodex.android.media.model

import unnamed.ProjectInfo

suspend fun UploadModel.onClipUploadedToProject(
    clipId: String,
    isProxy: Boolean,
    project: ProjectInfo
) {

    // An unknown clip id returns quietly and leaves the project unchanged.
    val media = mediaManager.getMedia(clipId) ?: return
    // The path is built from the media file name and the proxy flag.
    val path = project.buildVolumePath(media.fileName, isProxy)

    // check isGoodTake and notes
    val (isGoodTake, notes) = infoManager.getIsGoodTakeAndNotes(context, media)

    // pass the good take flag and notes on to the cloud manager
    cloudManager.projectManager.setProjectEnabled(path, notes, isGoodTake)
}
