package com.obrodex.android.remote.model

/**
 * Application specific data describing the video and audio streams.
 */
data class AppSinkData(
    // Content-type of video
    val videoCodec: String,

    // Width of video frame
    val videoResolutionWidth: Float,

    // Height of video frame
    val videoResolutionHeight: Float,

    // Bit-depth of video chroma-coded bytes
    val videoChromaBitDepth: Int,

    // Sampling format for video chroma components
    val videoChromaFormat: Int,

    // Whether the video uses video (limited) range
    val isInVideoRange: Boolean,

    // Coefficient matrix describing color component relations
    val matrixCoefficients: Int,

    // Transfer characteristics of the video
    val transferCharacteristics: Int,

    // Colour primaries of the video
    val colorPrimaries: Int,

    // Sample rate of audio in Hz
    val audioSampleRate: Int,

    // Number of audio channels
    val audioNumChannels: Int,

    // Size of an audio frame in bytes
    val audioBytesPerFrame: Int
) {
    /**
     * Replaces the generated data-class form with a flat "name: value" list that has no class
     * name. Every constructor field appears once, in declaration order. Width and height are
     * Float, so a 1920x1080 frame prints as 1920.0 and 1080.0.
     */
    override fun toString(): String {
        return "videoCodec: $videoCodec, videoResolutionWidth: $videoResolutionWidth, videoResolutionHeight: $videoResolutionHeight, videoChromaBitDepth: $videoChromaBitDepth, videoChromaFormat: $videoChromaFormat, isInVideoRange: $isInVideoRange, matrixCoefficients: $matrixCoefficients, transferCharacteristics: $transferCharacteristics, colorPrimaries: $colorPrimaries, audioSampleRate: $audioSampleRate, audioNumChannels: $audioNumChannels, audioBytesPerFrame: $audioBytesPerFrame"
    }
}
