package com.obrodex.android.cloud.model.upload

/**
 * Upload speed measurement; the remaining time it shows is written in one of the formats below.
 */
class UploadSpeedInfo {
    /** How the remaining upload time is written: minutes and seconds, or whole minutes. */
    enum class TimeDisplayFormat {
        minutesSeconds,
        minutes,
    }
}
