package unnamed

/** A SMPTE timecode: hours, minutes, seconds and frames ("01:00:00:00", or "01:00:00;00" drop frame). */
data class SmpteTime(val hours: Int, val minutes: Int, val seconds: Int, val frames: Int) {
    companion object {
        /** Parses "HH:MM:SS:FF" or "HH:MM:SS;FF"; a part that is missing or not a number is 0. */
        fun fromString(text: String): SmpteTime {
            val parts = text.split(':', ';')
            fun part(index: Int) = parts.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            return SmpteTime(part(0), part(1), part(2), part(3))
        }
    }
}
