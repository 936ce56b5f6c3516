/*
 * Serializable mode whose serialized names differ from the enum constant names.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PowerDisplayMode {
    @SerialName("Voltage")
    VOLTAGE,

    @SerialName("Percentage")
    PERCENTAGE;

    companion object {
        /**
         * Matches sName against each constant's serial name, e.g. "Voltage" gives VOLTAGE;
         * "voltage" or unknown text gives null.
         */
        fun fromSerialName(sName: String): PowerDisplayMode? {
            return PowerDisplayMode.entries.firstOrNull { mode ->
                sName == serializer().descriptor.getElementName(mode.ordinal)
            }
        }
    }
}
