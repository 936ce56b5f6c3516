package com.obrodex.android.remote.preview

import android.content.Context
import android.graphics.ImageFormat
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import android.view.SurfaceHolder
import com.obrodex.android.remote.model.AppSinkData
import com.obrodex.android.remote.model.GsBufferProperties
import com.obrodex.android.remote.model.GstBmdCameraMetadata
import com.obrodex.android.utils.entity.wear.WearFrameSender
import java.nio.ByteBuffer
import unnamed.Logger2
import unnamed.PreviewFrameListener

/**
 * The preview of one subordinate (by uuid) on the controller; RemoteControlManager keeps one per
 * connected subordinate and the pipeline sink feeds it. Video samples are decoded with MediaCodec
 * into an ImageReader, whose frames go to the watch through [wearFrameSender] while
 * [syncFrameSize] is set; audio samples (16-bit PCM) are played with an AudioTrack.
 */
class RemotePreview(
    val context: Context,
    val uuid: String,
    val logger: Logger2,
    @JvmField var syncFrameSize: Boolean,
    @JvmField val wearFrameSender: WearFrameSender,
) {
    private var decoder: MediaCodec? = null
    private var imageReader: ImageReader? = null
    private var audioTrack: AudioTrack? = null
    private var holder: SurfaceHolder? = null

    // While set, decoded frames are dropped instead of drawn.
    @Volatile
    private var paused = false

    /** Where decoded frames go; a new target is applied to the running decoder at once. */
    val renderer = RemotePreviewRenderer { target ->
        paused = false
        renderTarget(target)?.let { surface ->
            try {
                decoder?.setOutputSurface(surface)
            } catch (e: RuntimeException) {
                logger.logError("RemotePreview | $uuid cannot switch output: ${e.message}", false)
            }
        }
    }

    /** The view holder this preview draws to when it has no surface of its own. */
    fun attachHolder(holder: SurfaceHolder) {
        this.holder = holder
    }

    /** Stops drawing until the renderer gets a new target. */
    fun pause() {
        paused = true
    }

    private fun renderTarget(target: Surface? = renderer.surface ?: renderer.output?.surface): Surface? =
        target ?: holder?.surface?.takeIf { it.isValid }

    /** Opens the audio output for the stream's sample rate and channel count. */
    fun configureAudioFormat(sampleRate: Int, channels: Int) {
        audioTrack?.release()
        val channelMask = if (channels == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
        val minSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT)
        audioTrack = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build()
            )
            .setBufferSizeInBytes(maxOf(minSize, 4096))
            .build()
            .also { it.play() }
    }

    /**
     * Plays one audio sample. Returns true when bytes were written, which moved the buffer's
     * position.
     */
    fun writeAudio(buffer: ByteBuffer, properties: GsBufferProperties): Boolean {
        val track = audioTrack ?: return false
        val written = track.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING)
        return written > 0
    }

    /** Sets up the video decoder for the stream, with the parameter sets as codec config. */
    fun setStreamInfo(vpsSpsPps: ByteArray?, streamInfo: AppSinkData) {
        releaseVideo()
        val codec = streamInfo.videoCodec.lowercase()
        val mime = if (codec.contains("265") || codec.contains("hevc")) {
            MediaFormat.MIMETYPE_VIDEO_HEVC
        } else {
            MediaFormat.MIMETYPE_VIDEO_AVC
        }
        val width = streamInfo.videoResolutionWidth.toInt()
        val height = streamInfo.videoResolutionHeight.toInt()
        if (width <= 0 || height <= 0) return
        val format = MediaFormat.createVideoFormat(mime, width, height)
        if (vpsSpsPps != null) {
            format.setByteBuffer("csd-0", ByteBuffer.wrap(vpsSpsPps))
        }
        val reader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2)
        reader.setOnImageAvailableListener(PreviewFrameListener().also { it.previewHost = this }, null)
        var created: MediaCodec? = null
        try {
            val videoDecoder = MediaCodec.createDecoderByType(mime)
            created = videoDecoder
            videoDecoder.configure(format, renderTarget() ?: reader.surface, null, 0)
            videoDecoder.start()
            decoder = videoDecoder
            imageReader = reader
        } catch (e: Exception) {
            logger.logError("RemotePreview | $uuid cannot decode $mime ${width}x$height: ${e.message}", false)
            created?.release()
            reader.close()
        }
    }

    /** Queues one video sample and renders whatever the decoder has ready. */
    fun decodeFrame(buffer: ByteBuffer, properties: GsBufferProperties, cameraMetadata: GstBmdCameraMetadata) {
        val videoDecoder = decoder ?: return
        try {
            val inputIndex = videoDecoder.dequeueInputBuffer(10_000L)
            if (inputIndex >= 0) {
                val input = videoDecoder.getInputBuffer(inputIndex) ?: return
                input.clear()
                val size = minOf(buffer.remaining(), input.remaining())
                val slice = buffer.duplicate()
                slice.limit(slice.position() + size)
                input.put(slice)
                val flags = if (properties.isKeyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                videoDecoder.queueInputBuffer(inputIndex, 0, size, properties.pts / 1000L, flags)
            }
            val info = MediaCodec.BufferInfo()
            var outputIndex = videoDecoder.dequeueOutputBuffer(info, 0L)
            while (outputIndex >= 0) {
                videoDecoder.releaseOutputBuffer(outputIndex, !paused)
                outputIndex = videoDecoder.dequeueOutputBuffer(info, 0L)
            }
        } catch (e: IllegalStateException) {
            logger.logError("RemotePreview | $uuid decode failed: ${e.message}", false)
        }
    }

    private fun releaseVideo() {
        decoder?.let {
            runCatching { it.stop() }
            it.release()
        }
        decoder = null
        imageReader?.close()
        imageReader = null
    }
}
