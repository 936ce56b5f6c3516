package unnamed

/** A message made of a prefix and a value, e.g. "Error opening input stream " + the uri. */
object PrefixedMessage {
    @JvmStatic
    fun of(value: Any?, prefix: String): String = prefix + value
}
