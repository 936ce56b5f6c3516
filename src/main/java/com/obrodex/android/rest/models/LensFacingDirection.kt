/*
 * Decoding and encoding use the lowercase names set by SerialName, not the constant names, to say
 * which way a lens camera faces.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LensFacingDirection {
    @SerialName("back")
    BACK,
    @SerialName("front")
    FRONT,
    @SerialName("external")
    EXTERNAL,
}
