package unnamed

import com.obrodex.android.rest.EventProperty

/** Finds the event property whose route matches a subscribed URI. */
object EventPropertyLookup {
    /**
     * The property whose route is [uri], where "{channelIndex}" in a route matches a number and
     * "{displayName}" one path segment; null when no property matches.
     */
    @JvmStatic
    fun fromUri(uri: String): EventProperty? =
        EventProperty.entries.firstOrNull { property -> buildRegex(property.route).matches(uri) }

    private fun buildRegex(route: String): Regex {
        val out = StringBuilder()
        var rest = route
        while (true) {
            val channel = rest.indexOf("{channelIndex}")
            val display = rest.indexOf("{displayName}")
            val next = listOf(channel, display).filter { it >= 0 }.minOrNull()
            if (next == null) {
                out.append(Regex.escape(rest))
                return Regex(out.toString())
            }
            out.append(Regex.escape(rest.substring(0, next)))
            if (next == channel) {
                out.append("\\d+")
                rest = rest.substring(next + "{channelIndex}".length)
            } else {
                out.append("[^/]+")
                rest = rest.substring(next + "{displayName}".length)
            }
        }
    }
}
