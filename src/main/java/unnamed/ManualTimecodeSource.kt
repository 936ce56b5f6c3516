package unnamed

/**
 * The timecode source whose start value the user types in. It is always offered, right after the
 * system source; all instances are equal.
 */
class ManualTimecodeSource : TimecodeSource {
    override val id: String get() = "manual"

    override fun equals(other: Any?): Boolean = other is ManualTimecodeSource
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "ManualTimecodeSource"
}
