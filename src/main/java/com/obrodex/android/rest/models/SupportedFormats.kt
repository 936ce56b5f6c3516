/*
 * Wraps a list of SupportedFormatsInfo entries for kotlinx.serialization.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * This compiles only if SupportedFormatsInfo is also serializable.
 */
@Serializable
data class SupportedFormats(
    val supportedFormats: List<SupportedFormatsInfo>
)
