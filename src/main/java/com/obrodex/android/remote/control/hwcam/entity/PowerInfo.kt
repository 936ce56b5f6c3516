package com.obrodex.android.remote.control.hwcam.entity

/**
 * Describes physical power source and battery info.
 */
data class PowerInfo (
    private val source: String,                     // Power source
    val milliVolt: Int,                             // Measured power (mV)
    val batteries: List<Battery>,                   // Battery info
) : HwCamProperty() {

    enum class Source(val id:String) {
        Unknown          ("Unknown"),
        Battery          ("Battery"),               // Battery
        Ac               ("AC"),                    // AC
        Fiber            ("Fiber"),                 // Fiber
        Usb              ("USB"),                   // USB
        Poe              ("POE");                   // PoE
        companion object {
            /**
             * Exact, case-sensitive match on the wire id ("AC" gives Ac, "ac" gives null);
             * unmatched ids return null, not Unknown.
             */
            fun get(id:String): Source? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    /**
     * Re-parsed on every read; null when the device reports a source not listed above.
     */
    val powerSource: Source?
        get() = Source.get(source)

    data class Battery (
        val chargeRemainingPercent: Int,    // Battery charge remaining (%)
        val milliVolt: Int,                 // Measured battery power (mV)
    )

    companion object {
        const val apiPath = "/camera/power"
    }
}
