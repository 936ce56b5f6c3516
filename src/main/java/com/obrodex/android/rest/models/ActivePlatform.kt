/*
 * Holds a platform choice as kotlinx-serializable data with server, key and quality, plus optional
 * passphrase and url.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoded input leave out passphrase and url.
 */
@Serializable
public data class ActivePlatform(
    val platform: String,
    val server: String,
    val key: String,
    val passphrase: String? = null,
    val quality: String,
    val url: String? = null
) {
}
