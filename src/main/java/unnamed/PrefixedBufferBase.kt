package unnamed

/**
 * A dialog's content: its title (a string resource) and its message (a text such as a
 * ResourceText). The settings show an extension error this way.
 */
open class PrefixedBufferBase(
    @JvmField val titleRes: Int,
    @JvmField val message: SelectionLayoutHelper,
) {
    override fun equals(other: Any?): Boolean =
        other is PrefixedBufferBase && other.javaClass == javaClass && other.titleRes == titleRes && other.message == message

    override fun hashCode(): Int = titleRes * 31 + message.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(titleRes=$titleRes, message=$message)"
}
