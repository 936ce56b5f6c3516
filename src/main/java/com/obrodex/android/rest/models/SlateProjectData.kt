/*
 * Serializable project details whose nullable fields default to null, so partial payloads decode.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SlateProjectData(
    val projectName: String? = null,
    val director: String? = null,
    val camera: String? = null,
    val cameraOperator: String? = null,
)
