package com.obrodex.android.library.repository

internal suspend fun MediaRepository.removeUploadFromProject(
  mediaId: String,
  volumeId: String,
  projectId: String,
  isProxy: Boolean,
) {
  // No matching project row means nothing to change, and the media sync is skipped too.
  val queryProject = projectDao.getProjectByIds(
    mediaId = mediaId,
    volumeUUID = volumeId,
    projectUUID = projectId,
  ) ?: return

  var isUpload = queryProject.isUpload
  var isProxyUpload = queryProject.isProxyUpload
  var uploadDateTime = queryProject.uploadDateTime
  var proxyUploadDateTime = queryProject.proxyUploadDateTime

  if (isProxy) {
    isUpload = false
    uploadDateTime = null
  } else {
    isProxyUpload = false
    proxyUploadDateTime = null
  }

  // 2. 確認剩餘的狀態
  if (!isUpload && !isProxyUpload) {
    // 只有在兩者都為 false 時，才執行刪除邏輯
    projectDao.removeUploadFromProject(mediaId, volumeId, projectId)
  } else {
    // 只要還有一個是 true，就執行更新邏輯
    projectDao.updateProject(
      uploadDateTime,
      proxyUploadDateTime,
      mediaId,
      volumeId,
      projectId,
      isUpload,
      isProxyUpload,
    )
  }

  // 3. 同步媒體狀態
  val media = mediaDao.getMediaById(mediaId) ?: return
  // Runs after the project row is deleted or updated, so it sees the new upload flags.
  syncUploadedStatus(media)
}
