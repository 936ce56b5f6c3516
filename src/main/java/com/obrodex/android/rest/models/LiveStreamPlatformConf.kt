/*
 * Describes a live-stream platform's settings as kotlinx.serialization data: a platform entry
 * holds its servers, its named profiles (each with a list of encoder configs) and its credentials,
 * all decoded together as one nested tree.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LiveStreamPlatformConf(
    val platform: String,
    val key: String,
    val servers: List<LiveStreamServer>,
    val profiles: List<LiveStreamProfile>,
    val defaultProfile: String,
    val credentials: LiveStreamCredentials,
    val customizableUrlEnabled: Boolean
) {
    /**
     * srtExtensions defaults to an empty list, so input may leave it out.
     */
    @Serializable
    data class LiveStreamServer(
        val server: String,
        val url: String,
        val srtExtensions: List<Map<String, String>> = listOf(),
        val group: String,
    )

    /**
     * Profile-level lowLatency may be absent and then stays null, unlike the required flag on each
     * config.
     */
    @Serializable
    data class LiveStreamProfile(
        val profile: String,
        val lowLatency: Boolean? = null,
        val configs: List<LiveStreamConfig>,
    ) {
        @Serializable
        data class LiveStreamConfig(
            val resolution: String,
            val fps: String,
            val bitrate: Int,
            val audioBitrate: Int,
            val keyFrameInterval: Int,
            val videoCodecs: List<String>,
            val lowLatency: Boolean
        )
    }

    @Serializable
    data class LiveStreamCredentials(
        val username: String?,
        val password: String?
    )
}
