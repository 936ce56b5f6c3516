/*
 * Records which eye a named immersive display shows. The JSON holds only the eye string, so
 * displayName is set from the path after parsing, and requestSet posts the chosen id to a path
 * rebuilt from it.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class ImmersiveEye(
    private val eye: String
) : HwCamProperty() {
    companion object {
        @Suppress("RegExpRedundantEscape")
        const val apiPath = "/immersive/display/(\\S+)/eye"
        fun getApiPath(displayName: String): String {
            return "/immersive/display/" + displayName + "/eye"
        }

        fun getDisplayName(path: String): String? {
            return Regex(ImmersiveEye.apiPath).find(path)?.groups?.get(1)?.value
        }

        fun isApiPath(path: String): Boolean {
            // matches needs the whole string, unlike the find in getDisplayName, so a path with a
            // prefix yields a name there but false here.
            return path.matches(Regex(ImmersiveEye.apiPath))
        }
    }

    var displayName: String = ""
    val eyeValue: Eye?
        get() {
            return Eye.get(eye)
        }

    suspend fun requestSet(eye: Eye) {
        http?.postJsonSuspend(
            getApiPath(this.displayName), mapOf("eye" to eye.id)
        )
    }

    enum class Eye(val id: String) {
        Left("Left"),
        Right("Right");

        companion object {
            fun get(id: String): Eye? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }
}
