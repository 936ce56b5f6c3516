package unnamed

/** Told when the upload flags (proxy, original) of the media change. */
interface MediaEventListener {
    fun onUploadFlagsChanged(isProxy: Boolean, isOriginal: Boolean)
}
