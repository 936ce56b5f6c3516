/*
 * Double range decoded from the Min and Max keys and exposed as a ClosedRange<Double>, with
 * comparisons done through total-order compareTo.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GainSerializedRange(
    @SerialName("Min")
    override val start: Double,
    @SerialName("Max")
    override val endInclusive: Double,
) : ClosedRange<Double> {
    override fun contains(value: Double):Boolean {
        // Both bounds are inclusive: with Min 0 and Max 10, the value 10 is contained; compareTo
        // also sorts -0.0 below 0.0.
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0
    }

    override fun isEmpty(): Boolean {
        return start.compareTo(endInclusive) > 0
    }
}
