package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of frame grid overlays.
 *
 * This enum uses custom [SerialName] annotations to match the string values
 * expected by the REST API (e.g., "Horizon" instead of the enum name "LEVEL").
 */
@Serializable
enum class RestFrameGridsType {
	@SerialName("Thirds")
	THIRDS,

	@SerialName("Crosshair")
	CROSSHAIR,

	@SerialName("Dot")
	DOT,

	@SerialName("Horizon")
	LEVEL,
	;

	companion object {
		/**
		 * Descriptor elements follow declaration order, so the ordinal indexes each serial name.
		 * "Horizon" gives LEVEL; matching is case-sensitive and unknown names give null.
		 */
		fun fromSerialName(sName: String): RestFrameGridsType? = entries.firstOrNull {
			sName == RestFrameGridsType.serializer().descriptor.getElementName(
				it.ordinal
			)
		}
	}
}
