/*
 * Serializable target point; width and height are optional and default to null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoFocusTarget(
    val x: Float,
    val y: Float,
    val width: Float? = null,
    val height: Float? = null,
)
