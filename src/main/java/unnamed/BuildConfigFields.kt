package unnamed

/** The build's configuration values that the REST models read. This is a release build. */
class BuildConfigFields {
    @JvmField
    val DEBUG: Boolean = false
}
