/*
 * Reconciles the stored projects of each media item in a directory with a map of local projects
 * keyed by file name and extension, then refreshes the items' upload status. A stored project with
 * a local match takes the local imported and original-uploaded flags where its own stamps count as
 * expired. An unmatched stored project is kept while one of its flags is still fresh, otherwise
 * deleted, and local projects with no stored match are inserted. The result is true when any
 * project row was inserted, updated, reset or deleted.
 */
package com.obrodex.android.library.repository

import kotlinx.coroutines.withContext
import unnamed.MediaProjectEntity

internal suspend fun MediaRepository.syncMediaProjects(
    directoryLocation: String,
    mediaToProjectsMap: Map<String, List<MediaProjectEntity>>,
): Boolean {
    val startTime = System.currentTimeMillis()
    // 2 * 60 * 1000 is 120000 ms, two minutes; together with startTime it goes to every isExpired
    // check, so all projects are judged against the same instant.
    val timeoutMillis = 2 * 60 * 1000L
    // Only project writes set this; the upload status refresh at the end does not affect it.
    var directoryChange = false
    getAllMedias(directoryLocation).forEach { mediaData ->
        // Local projects are keyed by the media file name and extension
        val localMediaProjects = mediaToProjectsMap[mediaData.fileName + "." + mediaData.extension]
        if (localMediaProjects != null) {
            // Stored projects are matched to local ones only by display name and extension.
            val mediaProjects = getMediaProjects(mediaData)
            val projectsToDelete = ArrayList<MediaProjectEntity>()
            val projectsToUpdate = ArrayList<MediaProjectEntity>()
            val projectsToInsert = ArrayList<MediaProjectEntity>()
            mediaProjects.forEach { mediaProject ->
                val importedExpired =
                    MediaProjectEntity.isExpired(mediaProject.importedAt, startTime, timeoutMillis)
                val originalExpired =
                    MediaProjectEntity.isExpired(mediaProject.originalUploadedAt, startTime, timeoutMillis)
                val localMediaProject = localMediaProjects.find {
                    it.displayName == mediaProject.displayName &&
                        it.extension == mediaProject.extension
                }
                if (localMediaProject != null) {
                    // An expired flag is taken over from the local project
                    val imported =
                        if (importedExpired) localMediaProject.imported else mediaProject.imported
                    val originalUploaded =
                        if (originalExpired) localMediaProject.originalUploaded else mediaProject.originalUploaded
                    // Timestamps stay as stored unless an expired flag actually changes value.
                    var importedAt = mediaProject.importedAt
                    var originalUploadedAt = mediaProject.originalUploadedAt
                    var modified = false
                    // Example: stored imported=true with an expired importedAt and local
                    // imported=false gives imported=false and importedAt=null; had local been true
                    // and stored false, importedAt would become startTime.
                    if (importedExpired && imported != mediaProject.imported) {
                        importedAt = if (imported) startTime else null
                        modified = true
                    }
                    if (originalExpired && originalUploaded != mediaProject.originalUploaded) {
                        originalUploadedAt = if (originalUploaded) startTime else null
                        modified = true
                    }
                    // A rebuilt entity is queued only when a flag changed, so an unchanged project
                    // causes no write.
                    if (modified) {
                        projectsToUpdate.add(
                            MediaProjectEntity(
                                importedAt,
                                originalUploadedAt,
                                mediaProject.mediaId,
                                mediaProject.displayName,
                                mediaProject.extension,
                                imported,
                                originalUploaded,
                            ),
                        )
                    }
                } else if (mediaProject.imported && !importedExpired ||
                    mediaProject.originalUploaded && !originalExpired
                ) {
                    // Here at least one flag is set and fresh, so at most one flag can be set and
                    // expired; that flag is cleared in place and the project is kept.
                    if (mediaProject.imported && importedExpired) {
                        directoryChange = true
                        mediaProjectDao.resetImported(
                            mediaProject.mediaId,
                            mediaProject.displayName,
                            mediaProject.extension,
                        )
                    } else if (mediaProject.originalUploaded && originalExpired) {
                        directoryChange = true
                        mediaProjectDao.resetOriginalUploaded(
                            mediaProject.mediaId,
                            mediaProject.displayName,
                            mediaProject.extension,
                        )
                    }
                } else {
                    // No local match and no fresh flag, so the stored project is dropped.
                    projectsToDelete.add(mediaProject)
                }
            }
            // Local projects missing from storage are created under this media's id with the local
            // flags.
            localMediaProjects.forEach { localMediaProject ->
                if (mediaProjects.none {
                        it.displayName == localMediaProject.displayName &&
                            it.extension == localMediaProject.extension
                    }
                ) {
                    projectsToInsert.add(
                        MediaProjectEntity(
                            mediaData.mediaId,
                            localMediaProject.displayName,
                            localMediaProject.extension,
                            localMediaProject.imported,
                            localMediaProject.originalUploaded,
                        ),
                    )
                }
            }
            // Queued changes are written only after the scan, in the order inserts, updates,
            // deletes; updates also go through insert.
            if (projectsToInsert.isNotEmpty() || projectsToUpdate.isNotEmpty() || projectsToDelete.isNotEmpty()) {
                projectsToInsert.forEach { mediaProjectDao.insert(it) }
                projectsToUpdate.forEach { mediaProjectDao.insert(it) }
                projectsToDelete.forEach {
                    mediaProjectDao.delete(it.mediaId, it.displayName, it.extension)
                }
                directoryChange = true
            }
        } else {
            // With no local entry for this media, each stored project follows the same keep, reset
            // or delete rule used for unmatched projects above.
            getMediaProjects(mediaData).forEach { mediaProject ->
                val importedExpired =
                    MediaProjectEntity.isExpired(mediaProject.importedAt, startTime, timeoutMillis)
                val originalExpired =
                    MediaProjectEntity.isExpired(mediaProject.originalUploadedAt, startTime, timeoutMillis)
                if (mediaProject.imported && !importedExpired ||
                    mediaProject.originalUploaded && !originalExpired
                ) {
                    if (mediaProject.imported && importedExpired) {
                        directoryChange = true
                        mediaProjectDao.resetImported(
                            mediaProject.mediaId,
                            mediaProject.displayName,
                            mediaProject.extension,
                        )
                    } else if (mediaProject.originalUploaded && originalExpired) {
                        directoryChange = true
                        mediaProjectDao.resetOriginalUploaded(
                            mediaProject.mediaId,
                            mediaProject.displayName,
                            mediaProject.extension,
                        )
                    }
                } else {
                    mediaProjectDao.delete(
                        mediaProject.mediaId,
                        mediaProject.displayName,
                        mediaProject.extension,
                    )
                    directoryChange = true
                }
            }
        }
    }
    // Runs after all project writes, so the recomputed statuses see the final project rows.
    withContext(dispatcher) {
        syncUploadedStatus(directoryLocation)
    }
    return directoryChange
}
