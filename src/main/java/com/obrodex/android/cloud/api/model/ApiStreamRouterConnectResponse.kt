/*
 * Groups the hostport, stream key, passphrase and connection id strings together.
 */
package com.obrodex.android.cloud.api.model

data class ApiStreamRouterConnectResponse(
    val hostport: String,
    val streamKey: String,
    val passphrase: String,
    val connectionId: String
)
