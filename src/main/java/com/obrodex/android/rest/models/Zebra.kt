/*
 * Serializable model holding one required Boolean flag, so decoding data without "enabled" fails.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Zebra(val enabled: Boolean)
