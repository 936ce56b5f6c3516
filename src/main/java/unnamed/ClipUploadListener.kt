package unnamed

/**
 * Told by the upload side about a clip's upload as a whole: that it failed (its proxy and original
 * ids), and that the list of projects a clip uploads to changed.
 */
interface ClipUploadListener {
    fun onClipError(proxyId: String?, originalId: String)
    fun onUploadListChanged(proxyId: String, isProxy: Boolean, projectIds: List<String>)
}
