package unnamed

/**
 * A function a function button can have (the settings call it FnButtonFunction): [key] is the name
 * stored in the fn_setting table ("NONE" for a button without function), [id] the name the menus
 * compare, [label] the text of a custom function.
 */
class DescriptorName(
    @JvmField val key: String,
    @JvmField val id: String = key,
    @JvmField val label: String = "",
) {
    override fun equals(other: Any?): Boolean = other is DescriptorName && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key

    companion object {
        /** The function of a button that does nothing. */
        @JvmField val NONE = DescriptorName("NONE")

        /** A toggle: the button switches the preview tool that its value names (an EftOption name) on or off. */
        @JvmField val TOGGLE = DescriptorName("TOGGLE")

        /** The preview tools that a toggle can switch. */
        @JvmField val TOGGLES = listOf("ZEBRA", "FALSE_COLOR", "FOCUS_ASSIST", "GRIDS", "GUIDES", "SAFE_AREA", "HISTOGRAM")
    }
}

/** The settings model's name for the same class. */
typealias FnButtonFunction = DescriptorName
