package unnamed

/**
 * One <profile> of a streaming service: its name, its <config> entries and whether the
 * <low-latency> flag element is present.
 */
data class ProfileEntry(
    @JvmField val name: String,
    @JvmField val configs: List<ConfigEntry>,
    @JvmField val lowLatency: Boolean,
)
