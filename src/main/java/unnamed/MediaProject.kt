package unnamed

/**
 * A cloud project as the upload panel lists it: its name and the media items queued for it, in
 * the order the panel shows them.
 */
class MediaProject(
    @JvmField val name: String,
    @JvmField val items: List<Any?>,
)
