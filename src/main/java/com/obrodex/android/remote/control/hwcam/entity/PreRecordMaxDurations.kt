package com.obrodex.android.remote.control.hwcam.entity

/**
 * Describes the supported maximum duration of the pre-record buffer.
 */
data class PreRecordMaxDurations (
    val supportedMaxDurations: List<Int>,           // Supported maximum durations for pre-record buffer
) : HwCamProperty() {
    companion object {
        /**
         * Read-only here; this class has no setter.
         */
        const val apiPath = "/transports/0/prerecord/supportedMaxDurations"
    }
}
