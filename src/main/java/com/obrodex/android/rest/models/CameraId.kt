/*
 * Wraps a camera number so kotlinx serialization encodes it as an object with one id field.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class CameraId(val id: Int)
