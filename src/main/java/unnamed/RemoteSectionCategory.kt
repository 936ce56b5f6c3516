package unnamed

/** A settings category of a remote camera: a section the camera reports, named by its label. */
class RemoteSectionCategory : SettingsNode() {
    @JvmField
    var label: String = ""

    override fun getName(): String = label

    override fun isDebugOnly(): Boolean = false

    override fun equals(other: Any?): Boolean = other is RemoteSectionCategory && other.label == label

    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String = "RemoteSectionCategory(label=$label)"
}
