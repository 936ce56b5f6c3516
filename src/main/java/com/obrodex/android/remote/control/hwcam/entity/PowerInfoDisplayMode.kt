package com.obrodex.android.remote.control.hwcam.entity

/**
 * Configures the power info display mode
 */
data class PowerInfoDisplayMode (
    private val mode: String,                       // Power info display mode
) : HwCamProperty() {

    enum class Mode(val id:String) {
        Unknown      ("Unknown"),
        Percentage   ("Percentage"), // Show as a percentage
        Voltage      ("Voltage"),    // Show as a voltage
        ;
        companion object {
            /**
             * Case-sensitive match on id; an unlisted string gives null rather than Unknown.
             */
            fun get(id:String): Mode? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    /**
     * Null when the device reports an unlisted mode.
     */
    val powerMode: Mode?
        get() = Mode.get(mode)

    companion object {
        const val apiPath = "/camera/power/displayMode"
    }
}
