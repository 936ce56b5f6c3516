/*
 * Sharpening level enum whose entries serialize as "Low", "Medium" and "High".
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SharpeningLevelMode {
	@SerialName("Low")
	LOW,

	@SerialName("Medium")
	MEDIUM,

	@SerialName("High")
	High,
	;

	companion object {
		/**
		 * Matches sName exactly against each entry's serial name, looked up by ordinal, so
		 * "Medium" gives MEDIUM but "medium" gives null.
		 */
		fun fromSerialName(sName: String): SharpeningLevelMode? = entries.firstOrNull {
			sName == SharpeningLevelMode.serializer().descriptor.getElementName(
				it.ordinal
			)
		}
	}
}
