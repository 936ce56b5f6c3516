/*
 * Serializable wrapper carrying one PowerDisplayMode under the field name mode.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class PowerDisplayModeData
(val mode: PowerDisplayMode)
