package unnamed

/**
 * An option of the live stream settings: either a quality with its label (value, label), or a
 * streaming server of a service (name, url).
 */
class QualityOption() {
    @JvmField var value: Any? = null
    @JvmField var label: ResourceText? = null
    @JvmField var name: String = ""
    @JvmField var url: String = ""

    constructor(value: Any?, label: ResourceText) : this() {
        this.value = value
        this.label = label
    }

    override fun equals(other: Any?): Boolean =
        other is QualityOption && other.value == value && other.label == label && other.name == name && other.url == url

    override fun hashCode(): Int = ((value.hashCode() * 31 + label.hashCode()) * 31 + name.hashCode()) * 31 + url.hashCode()

    override fun toString(): String = "QualityOption(value=$value, label=$label, name=$name, url=$url)"
}
