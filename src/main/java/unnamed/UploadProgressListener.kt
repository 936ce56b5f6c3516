package unnamed

/**
 * Told of a clip's upload to a cloud project as it goes: started, progress in percent (-1 once
 * finished), paused, uploaded, and a change of the upload statistics.
 */
interface UploadProgressListener {
    fun onClipUploadStarted(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo)
    fun onClipUploadProgress(proxyId: String, progress: Int, projectId: String, isProxy: Boolean)
    fun onClipUploadPaused(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo)
    fun onClipUploadedToProject(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo)
    fun onStatsChanged(proxyId: String?, isProxy: Boolean)
}
