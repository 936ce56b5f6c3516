/*
 * Serializable model whose level and flag both default to null, so any subset may be decoded.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class ZebraHighlight(val level: Int? = null, val enabled: Boolean? = null)
