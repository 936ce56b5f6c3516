/*
 * Serializable wrapper holding one flag saying whether timing reference is locked.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TimingReferenceLock(
    val locked: Boolean
)
