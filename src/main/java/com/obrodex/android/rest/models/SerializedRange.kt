/*
 * Closed Double range whose bounds serialize under the names min and max rather than start and
 * endInclusive.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.ranges.ClosedRange

@Serializable
data class SerializedRange(
	@SerialName("min") override val start: Double,
	@SerialName("max") override val endInclusive: Double,
) : ClosedRange<Double>
