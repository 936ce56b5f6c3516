/*
 * Serializable holder for one optional tint, decoded as null when the field is omitted.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WhiteBalanceTint(
    val whiteBalanceTint: Int? = null
)
