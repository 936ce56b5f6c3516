/*
 * Wraps a single integer iso value as a kotlinx.serialization model.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoIso(val iso: Int)
