/*
 * Serializable shutter settings; each field defaults to null, so the JSON may carry any subset of
 * them.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Shutter(
    val shutterSpeed: Int? = null,
    val shutterAngle: Int? = null,
    val continuousShutterAutoExposure: Boolean? = null,
    val measurement: ShutterMode? = null,
)
