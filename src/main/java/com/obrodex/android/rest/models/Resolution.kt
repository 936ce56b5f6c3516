/*
 * Holds an integer width and height as one serializable value.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Resolution(
	val width: Int,
	val height: Int
)
