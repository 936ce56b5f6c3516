package com.obrodex.android.cloud.model.upload

import android.text.format.DateUtils

/**
 * Upload speed measurement; the remaining time it shows is written in one of the formats below.
 * Bytes are gathered until timeBeforeUpdate seconds have passed, then one speed sample in MB/s
 * (1 MB = 1,000,000 bytes) is taken; the mean of the last maxNumOfMBpsSamples samples is the speed.
 */
data class UploadSpeedInfo(
    val timeBeforeUpdate: Double = 0.5,
    val maxNumOfMBpsSamples: Int = 10,
) {
    /** How the remaining upload time is written: minutes and seconds, or whole minutes. */
    enum class TimeDisplayFormat {
        minutesSeconds,
        minutes,
    }

    /** Bytes sent since the last sample. */
    @JvmField var pendingBytes: Long = 0L

    /** Current average speed in MB/s; 0 before the first sample. */
    @JvmField var averageSpeed: Double = 0.0

    /** Time in ms of the last sample; 0 on start or resume, so the next report opens a window. */
    @JvmField var lastUpdateTime: Long = 0L

    private val speedSamples = ArrayList<Double>()

    /** Counts bytesUploaded sent between startTime and endTime (ms). */
    fun addSample(bytesUploaded: Long, startTime: Long, endTime: Long) {
        if (lastUpdateTime == 0L) lastUpdateTime = startTime
        pendingBytes += bytesUploaded
        val seconds = (endTime - lastUpdateTime) / 1000.0
        if (seconds < timeBeforeUpdate) return
        // For example, 5,000,000 bytes over 2 s is 2.5 MB/s.
        speedSamples.add(pendingBytes / 1_000_000.0 / seconds)
        if (speedSamples.size > maxNumOfMBpsSamples) speedSamples.removeAt(0)
        averageSpeed = speedSamples.average()
        pendingBytes = 0L
        lastUpdateTime = endTime
    }

    /** The time that remainingBytes take at the average speed, or placeholder text before any sample. */
    fun formatTimeRemaining(remainingBytes: Long, format: TimeDisplayFormat): String {
        if (averageSpeed <= 0.0) {
            return if (format == TimeDisplayFormat.minutesSeconds) "--:--" else "(--m)"
        }
        val secondsRemaining = remainingBytes / 1_000_000.0 / averageSpeed
        return when (format) {
            TimeDisplayFormat.minutesSeconds -> DateUtils.formatElapsedTime(secondsRemaining.toLong())
            // Rounds up to whole minutes, so 61 s gives "2m".
            TimeDisplayFormat.minutes -> "${((secondsRemaining + 59.0) / 60.0).toInt()}m"
        }
    }

    fun reset() {
        pendingBytes = 0L
        lastUpdateTime = 0L
        speedSamples.clear()
        averageSpeed = 0.0
    }
}
