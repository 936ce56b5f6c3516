/*
 * Serializable model pairing a required integer index with an optional device name that defaults
 * to null when absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WorkingSetIndex(val workingsetIndex: Int, val deviceName: String? = null)
