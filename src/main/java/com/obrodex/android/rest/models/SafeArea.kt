/*
 * Serializable flag saying whether the safe area is enabled.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SafeArea(
	val enabled: Boolean
)
