/*
 * Times startup steps: logEvent START stores a timestamp under a name, and END removes it and logs
 * the elapsed time and the total since startMillis. setLogger restarts that clock and drops
 * pending starts.
 */
package com.obrodex.android.utils

object StartupTimer {
    enum class Event { START, END }

    @Volatile
    @JvmField
    var startMillis: Long = 0

    /** Where the timings go: a category logger's debug output. */
    @JvmField
    var logger: ((String) -> Unit)? = null

    private val startTimes = LinkedHashMap<String, Long>()

    @JvmStatic
    fun setLogger(logger: (String) -> Unit) {
        this.logger = logger
        startMillis = System.currentTimeMillis()
        startTimes.clear()
    }

    @JvmStatic
    fun logEvent(name: String, event: Event) {
        val millis = System.currentTimeMillis()
        // Without an earlier setLogger call, the first event starts the clock.
        if (startMillis == 0L) {
            startMillis = millis
        }
        when (event) {
            Event.START -> startTimes[name] = millis
            Event.END -> {
                val startTime = startTimes.remove(name)
                // An END with no matching START is measured from startMillis.
                val sinceStart = millis - (startTime ?: startMillis)
                val timeSinceAppStart = millis - startMillis
                logger?.invoke("[$name] ${sinceStart}ms. Total: ${timeSinceAppStart}ms")
            }
        }
    }
}
