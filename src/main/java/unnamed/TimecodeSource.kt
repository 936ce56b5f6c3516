package unnamed

/**
 * A source the recording timecode follows: the device clock, a start value the user types in, or
 * one found on the network. The settings list offers the system and manual sources first.
 */
interface TimecodeSource {
    val id: String

    companion object {
        /** The source used until the user picks another: the device clock. */
        @JvmField
        val Default: TimecodeSource = SystemTimecodeSource()
    }
}
