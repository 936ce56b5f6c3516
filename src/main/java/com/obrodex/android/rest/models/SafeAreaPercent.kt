/*
 * Serializable wrapper holding a single integer safe-area percentage.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SafeAreaPercent(
	val percent: Int
)
