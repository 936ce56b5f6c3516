/*
 * Carries a ShutterMode in the serialized field measurement, so ShutterMode must be serializable
 * too.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoShutterMeasurement(val measurement: ShutterMode)
