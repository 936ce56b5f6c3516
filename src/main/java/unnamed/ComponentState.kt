package unnamed

/**
 * One option of a camera control's list (a lens, an iris stop, a LUT): the text it shows, whether
 * it can be picked, and the value it stands for when it has one (the f-number of an iris stop).
 */
data class ComponentState(
    @JvmField val label: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val fraction: Float? = null,
)
