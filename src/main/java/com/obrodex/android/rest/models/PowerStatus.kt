/*
 * Holds a power report decoded with kotlinx.serialization: the active power source, a voltage in
 * millivolts, and one entry per battery with its charge percentage, its own voltage and its status
 * flags.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PowerStatus(
    val source: Source,
    val milliVolt: Int,
    val batteries: List<Battery>,
) {
    @Serializable
    enum class Source {
        @SerialName("Unknown")
        UNKNOWN,
        @SerialName("Battery")
        BATTERY,
        @SerialName("AC")
        AC,
        @SerialName("Fiber")
        FIBER,
        @SerialName("USB")
        USB,
        @SerialName("POE")
        POE,
    }

    @Serializable
    data class Battery(
        val chargeRemainingPercent: Int,
        val milliVolt: Int,
        val statusFlags: List<Status>,
    ) {
        /**
         * A battery can report several of these flags at once, which is why they arrive as a list.
         */
        @Serializable
        enum class Status {
            @SerialName("Unknown Battery Status")
            UNKNOWN,
            @SerialName("Battery Is Present")
            PRESENT,
            @SerialName("Battery Is Charging")
            CHARGING,
            @SerialName("Battery Percentage Is Low")
            PERCENTAGE_LOW,
            @SerialName("Battery Voltage Is Low")
            VOLTAGE_LOW,
            @SerialName("Battery Is Critically Low")
            CRITICALLY_LOW,
            @SerialName("Charge Remaining Percentage Is Estimated")
            ESTIMATED,
            @SerialName("Battery Communications Is Active")
            COMMUNICATIONS_ACTIVE,
            @SerialName("Battery Is Connected")
            CONNECTED,
        }
    }
}
