package com.obrodex.android.remote.model

import java.nio.ByteBuffer

/**
 * Receives the decoded-side samples of a remote preview stream from the pipeline, per stream id.
 * Each call answers whether the sample was taken.
 */
interface GsPipelineStreamingSink {
    fun onAudioPreroll(uuid: String, sampleRate: Int, channels: Int, bufferFrames: Int): Boolean
    fun onAudioSample(uuid: String, buffer: ByteBuffer, properties: GsBufferProperties): Boolean
    fun onVideoPreroll(uuid: String, vpsSpsPps: ByteArray, streamInfo: AppSinkData): Boolean
    fun onVideoSample(
        uuid: String,
        buffer: ByteBuffer,
        properties: GsBufferProperties,
        cameraMetadata: GstBmdCameraMetadata,
    ): Boolean
}
