/*
 * Exposure modes with their serialized names, and a reverse lookup from a name to its mode.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AutoExposureMode {
    @SerialName("Off")
    OFF,

    @SerialName("Continuous")
    CONTINUOUS,

    @SerialName("OneShot")
    ONE_SHOT;

    companion object {
        /**
         * Compares the name against the descriptor's element name at each ordinal, so matching is
         * case-sensitive and an unknown name returns null.
         */
        fun fromSerialName(sName: String): AutoExposureMode? =
            AutoExposureMode.entries.firstOrNull { sName == serializer().descriptor.getElementName(it.ordinal) }
    }
}
