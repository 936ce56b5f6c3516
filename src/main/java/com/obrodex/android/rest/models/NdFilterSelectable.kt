/*
 * Serializable wrapper for one required Boolean, read and written under "selectable".
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class NdFilterSelectable(
    val selectable: Boolean,
)
