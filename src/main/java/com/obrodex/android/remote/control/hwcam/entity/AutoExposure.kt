/*
 * Wraps the auto-exposure mode and type strings, parsing them into enums on each read and posting
 * new settings to the auto-exposure endpoint.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AutoExposure(
    private val mode: String?,
    private val type: String?
) : HwCamProperty() {
    enum class Mode(val id: String) {
        Off("Off"),
        Continuous("Continuous"),
        OneShot("OneShot");

        companion object {
            fun get(id: String): Mode? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    /**
     * The priority ids name both parameters, comma-separated; get returns null for any id that
     * doesn't match exactly.
     */
    enum class Type(val id: String) {
        Iris("Iris"),
        Shutter("Shutter"),
        IrisPriority("Iris,Shutter"),
        ShutterPriority("Shutter,Iris");

        companion object {
            fun get(id: String): Type? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    // Unknown or missing modes fall back to Off
    val aeMode: Mode
        get() = mode?.let { Mode.get(it) } ?: Mode.Off
    val aeType: Type?
        get() = type?.let { Type.get(it) }

    /**
     * True in Continuous mode unless the type is exactly Shutter, so a null or unknown type counts
     * too; for example, Continuous with "Shutter,Iris" gives true.
     */
    fun isIrisAuto(): Boolean {
        return aeMode == Mode.Continuous && aeType != Type.Shutter
    }

    /**
     * Mirrors isIrisAuto: only a type of exactly Iris rules it out.
     */
    fun isShutterAuto(): Boolean {
        return aeMode == Mode.Continuous && aeType != Type.Iris
    }

    /**
     * The type key is added only when a type is given; the safe call sends nothing if http is
     * null.
     */
    suspend fun requestSet(mode: Mode, type: Type?) {
        val data: MutableMap<String, Any> = mutableMapOf("mode" to mode.id)
        if (type != null) {
            data["type"] = type.id
        }
        http?.postJsonSuspend(apiPath, data)
    }

    companion object {
        const val apiPath = "/video/autoExposure"
    }
}
