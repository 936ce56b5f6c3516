/*
 * Holds one boolean flag that kotlinx.serialization can encode and decode as a single value.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FocusAssist(val enabled: Boolean)
