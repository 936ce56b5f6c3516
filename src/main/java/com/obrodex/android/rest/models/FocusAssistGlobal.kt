/*
 * Groups a mode string, color string and integer intensity for kotlinx.serialization encoding and
 * decoding.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FocusAssistGlobal(val mode: String, val color: String, val intensity: Int)
