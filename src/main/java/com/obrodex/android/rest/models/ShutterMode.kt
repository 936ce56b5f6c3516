/*
 * Shutter measurement mode that serializes as ShutterAngle or ShutterSpeed, not as its constant
 * names.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShutterMode {
    @SerialName("ShutterAngle")
    ANGLE,
    @SerialName("ShutterSpeed")
    SPEED;

    companion object {
        /**
         * Compares against the serial name at each entry's ordinal in the descriptor, so
         * "ShutterSpeed" gives SPEED; an unknown name gives null.
         */
        fun fromSerialName(sName: String) =
            entries.find { sName == serializer().descriptor.getElementName(it.ordinal) }
    }
}
