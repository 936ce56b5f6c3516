/*
 * Clears the original or proxy upload mark of one media in one project. If neither mark remains,
 * it calls executeUpdate; otherwise it writes a rebuilt entity. It then resyncs the media's upload
 * status.
 */
package com.obrodex.android.library.repository

import unnamed.MediaProjectEntity

internal suspend fun MediaRepository.removeUploadFromProject(
  mediaId: String,
  volumeId: String,
  projectId: String,
  isProxy: Boolean,
) {
  // If no project row matches, nothing changes and the media sync is skipped.
  val queryProject = projectDao.executeQuery(mediaId, volumeId, projectId) ?: return

  var isUpload = queryProject.isOriginalUploaded
  var isProxyUpload = queryProject.isProxyUploaded
  var uploadDateTime = queryProject.originalUploadTime
  var proxyUploadDateTime = queryProject.proxyUploadTime

  // Only the side named by isProxy is cleared. Removing a proxy while the original stays uploaded
  // keeps isUpload true and takes the entity branch.
  if (!isProxy) {
    isUpload = false
    uploadDateTime = null
  } else {
    isProxyUpload = false
    proxyUploadDateTime = null
  }

  // 2. 確認剩餘的狀態
  if (!isUpload && !isProxyUpload) {
    // 只有在兩者都為 false 時，才執行刪除邏輯
    projectDao.executeUpdate(mediaId, volumeId, projectId)
  } else {
    // 只要還有一個是 true，就執行更新邏輯
    projectDao.runInTransaction(MediaProjectEntity(
      originalUploadTime = uploadDateTime,
      proxyUploadTime = proxyUploadDateTime,
      mediaId = mediaId,
      volumeId = volumeId,
      projectId = projectId,
      isOriginalUploaded = isUpload,
      isProxyUploaded = isProxyUpload,
    ))
  }

  // 3. 同步媒體狀態
  val media = mediaDao.getMediaById(mediaId) ?: return
  // This runs after the project row has been changed, so the sync reads the new flags.
  syncUploadedStatus(media)
}
