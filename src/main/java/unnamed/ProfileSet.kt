package unnamed

/**
 * The <profiles> of a streaming service: the name of the default profile (null when the
 * attribute is absent or blank) and the profiles in document order. Iterates as its profiles.
 */
data class ProfileSet(
    @JvmField val defaultProfileName: String?,
    @JvmField val profiles: List<ProfileEntry>,
) : List<ProfileEntry> by profiles
