package unnamed

/**
 * The cloud project a camera records into, as its cloud state reports it: the project's name,
 * whether it is private, and whether it is visible to this user (CloudModel, the remote cloud
 * models).
 */
data class ProjectSummary(
    @JvmField val name: String,
    @JvmField val isPrivate: Boolean,
    @JvmField val isVisible: Boolean,
)
