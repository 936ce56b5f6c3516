/*
 * Carries one on or off flag, serialized as an object with a single enabled field.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class CleanFeed(val enabled: Boolean)
