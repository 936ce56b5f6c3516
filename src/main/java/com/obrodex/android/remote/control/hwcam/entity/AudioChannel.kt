package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Represents the audio channel at a given [channel] index.
 *
 * @param inputDescription  The description of the input of this audio channel.
 *
 * @param supportedInputs The inputs that this audio channel supports.
 *
 * @param level A flow that returns the audio channel level, consider using [requestSetLevel] or
 *              [requestSetLevelGain] to update this field.
 */
data class AudioChannel(
    private val http: HttpClient,
    val channel: Int,
    val inputDescription: StateFlow<AudioChannelDescription>,
    val level: StateFlow<AudioChannelLevel>,
    var supportedInputs: StateFlow<AudioChannelSupportedInputs>
) {
    // nullable value to indicate unset state.
    val input: StateFlow<AudioChannelInput?> = MutableStateFlow(null)
    val phantomPower: StateFlow<AudioChannelPhantomPower?> = MutableStateFlow(null)
    val padding: StateFlow<AudioChannelPadding?> = MutableStateFlow(null)
    val lowCutFilter: StateFlow<AudioChannelLowCutFilter?> = MutableStateFlow(null)
    val available: StateFlow<AudioChannelAvailable?> = MutableStateFlow(null)

    suspend fun requestSetIsPhantomPowerEnabled(enabled: Boolean) {
        // The "(\\d+)" placeholder is replaced as plain text, not as a regex, so channel 2 posts
        // to "/audio/channel/2/phantomPower".
        http.postJsonSuspend("/audio/channel/(\\d+)/phantomPower".replace("(\\d+)", channel.toString()), mapOf("phantomPower" to enabled))
    }

    suspend fun requestSetIsPaddingEnabled(enabled: Boolean) {
        http.postJsonSuspend("/audio/channel/(\\d+)/padding".replace("(\\d+)",channel.toString()), mapOf("padding" to enabled))
    }

    suspend fun requestSetIsLowCutFilterEnabled(enabled: Boolean) {
        http.postJsonSuspend("/audio/channel/(\\d+)/lowCutFilter".replace("(\\d+)",channel.toString()), mapOf("lowCutFilter" to enabled))
    }

    /**
     * Setting the level by normalised value or by gain posts to the same level path. Only the key
     * in the JSON body differs.
     */
    suspend fun requestSetLevel(normalised: Float) {
        http.postJsonSuspend("${AudioChannelLevel.apiPath}".replace("(\\d+)", channel.toString()), mapOf("normalised" to normalised))
    }

    suspend fun requestSetLevelGain(gain: Float) {
        http.postJsonSuspend("${AudioChannelLevel.apiPath}".replace("(\\d+)", channel.toString()), mapOf("gain" to gain))
    }

    suspend fun requestSetCurrentInput(input: String) {
        http.postJsonSuspend("${AudioChannelInput.apiPath}".replace("(\\d+)",channel.toString()), mapOf("input" to input))
    }

    companion object {
        /**
         * This string is both the regex for getChannelId and the template that request paths fill
         * in, so its "(\\d+)" group has to stay as written.
         */
        val parentApiPath = "/audio/channel/(\\d+)"

        /// Get the channel part of the API string (e.g. '/audio/channel/6' -> 6)
        fun getChannelId(path: String): Int? {
            // find matches anywhere in the path, so "/audio/channel/6/input" also gives 6. A path
            // with no match gives null, and a digit run too large for Int makes toInt throw.
            val regex = Regex(parentApiPath)
            return regex.find(path)?.groups?.get(1)?.value?.toInt()
        }

        val cameraInputType = "Camera"
        val xlr1InputType = "XLR1"
        val xlr2InputType = "XLR2"

        /**
         * Level and available paths are left out of this check. Each check needs the whole path to
         * match, so the input path does not also catch input/description.
         */
        fun isAudioApiForSettings(name: String): Boolean {
            return AudioChannelDescription.isApiPath(name) || AudioChannelInput.isApiPath(name) || AudioChannelPadding.isApiPath(name) || AudioChannelPhantomPower.isApiPath(name) || AudioChannelLowCutFilter.isApiPath(name)
        }

    }
}
