package unnamed

/** A live-stream manager whose session statistics can be followed. */
interface SessionStatsCallbacks {
    fun addStatsListener(listener: StatsListener)
}
