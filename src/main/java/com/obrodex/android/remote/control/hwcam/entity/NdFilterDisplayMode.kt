/*
 * Keeps the ND filter display mode as a raw string and exposes it as a DisplayMode entry.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class NdFilterDisplayMode(
    private val displayMode: String?,
): HwCamProperty() {
    companion object {
        const val apiPath = "/video/ndFilter/displayMode"
    }

    /**
     * Worked out again on each read, so a null or unknown raw value gives Unknown.
     */
    val filterDisplayMode: DisplayMode
        get() = DisplayMode.get(displayMode)

    enum class DisplayMode(val id: String) {
        Unknown("Unknown"),
        Stop("Stop"),
        Number("Number"),
        Fraction("Fraction");

        companion object {
            /**
             * Needs an exact, case-sensitive match, and null matches no entry.
             */
            fun get(id: String?): DisplayMode {
                return DisplayMode.entries.firstOrNull() {it.id == id} ?: Unknown
            }
        }
    }
}
