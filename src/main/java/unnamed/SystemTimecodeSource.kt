package unnamed

/**
 * The timecode source that follows the device clock. It is always offered, first in the list of
 * sources; all instances are equal.
 */
class SystemTimecodeSource : TimecodeSource {
    override val id: String get() = "system"

    override fun equals(other: Any?): Boolean = other is SystemTimecodeSource
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "SystemTimecodeSource"
}
