/*
 * Serializable wrapper holding one presetAdded string decoded from a response.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class PostPresetResponse(val presetAdded: String)
