package unnamed

/** A message made of a label and a value, e.g. "Unsupported format: " + the format. */
object LabeledMessage {
    @JvmStatic
    fun of(value: Any?, label: String): String = label + value
}
