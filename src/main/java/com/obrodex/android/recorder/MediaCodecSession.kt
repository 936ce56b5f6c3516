/*
 * Runs video recording with optional audio, serializing recorder commands on a control thread and
 * doing per-stream work on one encode thread per stream. The public command methods post work to
 * controlHandler, and prepareRecording and stopRecording then run there, blocking on
 * ConditionVariables while tasks posted to each encode thread set up, flush and release each
 * stream one at a time. Captured audio lands in audioQueues: raw PCM tracks reach the streams
 * through drainAudioQueues and writeSample, while AAC and mixdown tracks are fed to AudioEncoder
 * instances. writeSample sends each sample to every live stream's encode thread and waits for each
 * to take it. setupMuxer opens a stream's MPEG-4 muxer once all its track formats are known, and
 * stopping saves each file stream's clip through saveClip and can prepare the recorder again after
 * a delay.
 */
package com.obrodex.android.recorder

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.recorder.encoder.AudioEncoder
import com.obrodex.android.recorder.encoder.AudioEncoder.Track
import com.obrodex.android.recorder.timecode.TimecodeRecorder
import com.obrodex.android.recorder.timecode.isRecording
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.StreamType
import com.obrodex.android.utils.entity.TimeCode
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import unnamed.AudioBuffer
import unnamed.AudioCaptureTask
import unnamed.AudioConfig
import unnamed.AudioPacket
import unnamed.AudioSession
import unnamed.BmdFileMetadata
import unnamed.DebugLogger
import unnamed.EncoderPipeline
import unnamed.FinishedRecording
import unnamed.ModelState
import unnamed.MuxerWrapper
import unnamed.OpenConditionTask
import unnamed.PlatformMuxer
import unnamed.ProtoPreconditions
import unnamed.RecorderCommandTask
import unnamed.RecordingCodecCallback
import unnamed.RecordingConfig
import unnamed.SampleTask
import unnamed.SessionCallback
import unnamed.StreamReleaseTask
import unnamed.TrackFormat
import unnamed.ValueWriter
import unnamed.VideoFileStream
import unnamed.VideoStream
import unnamed.createAudioMediaFormat

/**
 * Streams, encode threads, encode handlers and the ready and buffer conditions are parallel
 * arrays, where index i of each refers to the same video stream.
 */
class MediaCodecSession(
        config: RecordingConfig,
        timecodeRecorder: TimecodeRecorder,
        videoSession: VideoSession
) : BaseRecorder(config, timecodeRecorder, videoSession) {

    companion object {
        /**
         * Capacity, in packets, of each audio encoder's input and output queue.
         */
        private const val INPUT_QUEUE_CAPACITY = 15
        /**
         * Delay before preparing again after a stop when the first video config captures above 30
         * fps; at or below 30 fps the 200 ms default below is used.
         */
        private const val TIMECODE_RECORDING_PADDING_MS = 800L
        private const val DEFAULT_TIMECODE_RECORDING_PADDING_MS = 200L

        @JvmStatic
        fun drainAudioQueues(session: MediaCodecSession, force: Boolean) {
            // Only the first audioTrackCount queues hold raw PCM tracks; queues at higher indices
            // feed audio encoders and are left alone.
            session.audioQueues.forEachIndexed { index, audioQueue ->

                // Consume all pending elements of the audio queues
                if (index < session.audioTrackCount) {
                    // Runs until the queue is empty, so queued packets are always consumed, either
                    // written or dropped.
                    while (!audioQueue.isEmpty()) {
                        // poll returns null if another thread emptied the queue between the check
                        // and the poll.
                        audioQueue.poll()?.let {
                            // Drop pending audio buffers unless forced or still recording
                            if (!force && !session.timecodeRecorder.recordingState.coreRecordingState.isRecording()) {
                                // Returning from let drops only this packet; the while loop keeps
                                // draining, so the queue is still emptied.
                                return@let
                            }

                            // With a two-channel config each queue index takes its own plane of
                            // the packet (planeSize bytes); otherwise the whole data array (size
                            // bytes) is written.
                            val isStereo = session.config.audioConfigs.first().channelCount == 2
                            val buffer = if (isStereo) {
                                it.planes[index]
                            } else {
                                // Throws a NullPointerException if a mono packet has no data.
                                it.data!!
                            }
                            val size = if (isStereo) {
                                it.planeSize
                            } else {
                                it.size
                            }

                            // wrap does not copy: the buffer reads the packet's array from
                            // position 0 up to size.
                            val outputBuffer = ByteBuffer.wrap(buffer, 0, size)
                            val bufferInfo = android.media.MediaCodec.BufferInfo()
                            bufferInfo.size = size
                            bufferInfo.presentationTimeUs = it.timestampUs
                            bufferInfo.offset = 0
                            // Blocks until every live stream's encode thread has taken the sample.
                            session.writeSample(index, outputBuffer, bufferInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Its pixelAspectRatio is applied by setupMuxer to the first track's format.
     */
    @JvmField
    var fileMetadata: BmdFileMetadata? = null

    /**
     * Written only through setState; getState returns it.
     */
    @JvmField
    var recorderState: BaseRecorder.State? = null

    lateinit var logger: DebugLogger

    @JvmField
    var pendingCount: Int = 0

    /**
     * One slot per encode thread; stopRecording sets each slot to null after releasing it.
     */
    lateinit var streams: Array<VideoStream?>

    @JvmField
    var streamCount: Int = 0

    /**
     * Runs commands one at a time, in the order they were posted.
     */
    lateinit var controlThread: HandlerThread

    lateinit var controlHandler: Handler

    /**
     * Per stream: the thread that receives its setup, sample, track and release tasks.
     */
    lateinit var encodeThreads: Array<HandlerThread>

    lateinit var encodeHandlers: Array<Handler>

    /**
     * Closed by stopRecording before it posts StreamReleaseTask, which the control thread then
     * blocks on.
     */
    lateinit var readyConditions: Array<ConditionVariable>

    /**
     * writeSample blocks on the stream's condition after posting a SampleTask, then closes it
     * again for the next sample.
     */
    lateinit var bufferConditions: Array<ConditionVariable>

    lateinit var idleCondition: ConditionVariable

    lateinit var releaseCondition: ConditionVariable

    /**
     * One encoder per codec track, built in prepareRecording; empty when every track is written as
     * raw PCM.
     */
    @JvmField
    var audioEncoders: Array<AudioEncoder?>? = null

    @JvmField
    var audioEnabled: Boolean = false

    @JvmField
    var bufferCount: Int = 0

    /**
     * Indexed by audio track: raw PCM tracks first, then the queues read by the audio encoders.
     */
    lateinit var audioQueues: Array<LinkedBlockingQueue<AudioPacket>>

    @JvmField
    var audioSession: AudioSession? = null

    @JvmField
    var audioFormats: ArrayList<AudioConfig>? = null

    @JvmField
    var audioTrackEnabled: Array<Boolean?>? = null

    /**
     * Number of raw PCM tracks: the channel count for LINEAR_PCM, otherwise 0.
     */
    @JvmField
    var audioTrackCount: Int = 0

    /**
     * Set to -1 when a recording stops.
     */
    @JvmField
    var lastTimestamp: Long = 0

    /** Samples held back until every video stream has started. */
    @JvmField
    var pendingSamples: ArrayList<Any?> = ArrayList()

    /** Per video stream: whether it has started. */
    @JvmField
    var streamStarted: Array<Boolean> = emptyArray()

    /** Per video stream: its video encoder, built by StreamSetupTask for each recording. */
    @JvmField
    var videoEncoders: Array<EncoderPipeline?> = emptyArray()

    /** Per video stream: the persistent input surface its encoders draw from, made once. */
    @JvmField
    var inputSurfaces: Array<Surface?> = emptyArray()

    override fun getState(): BaseRecorder.State? {
        return recorderState
    }

    override fun prepare() {
        // Also posted by stopRecording, after a delay, when it is asked to restart.
        controlHandler.post(RecorderCommandTask(this, 2))
    }

    override fun configure(config: RecordingConfig) {
        // Posting keeps the new config from taking effect until the commands already queued have
        // run.
        controlHandler.post { this.config = config }
    }

    override fun pause() {
        controlHandler.post(RecorderCommandTask(this, 6))
    }

    override fun resume() {
        controlHandler.post(RecorderCommandTask(this, 8))
    }

    override fun setState(state: BaseRecorder.State) {
        // setState is expected on the control thread; the state is still stored and forwarded when
        // the check only warns.
        checkThread(-1)
        recorderState = state
        videoSession.onStateChanged(state)
    }

    override fun start() {
        controlHandler.post(RecorderCommandTask(this, 3))
    }

    /** Stops the clip and, once it is saved, prepares the recorder again for the next one (stopRecording's restart). */
    override fun stop() {
        controlHandler.post(RecorderCommandTask(this, 4))
    }

    override fun resetIfRecording() {
        // Checked on the caller's thread, so nothing is posted when no recording is active.
        if (!timecodeRecorder.recordingState.coreRecordingState.isRecording()) {
            return
        }
        controlHandler.post(RecorderCommandTask(this, 9))
    }

    override fun release() {
        controlHandler.post(RecorderCommandTask(this, 7))
    }

    /**
     * Stops and drops the video encoder of the stream at [index], if it has one. The encoder's
     * callbacks run on the stream's encode thread, so it is released there: at once on that thread,
     * else posted ahead of whatever the caller posts next.
     */
    fun releaseVideoEncoder(index: Int) {
        // getOrNull returns null both for an out-of-range index and for an empty slot.
        val encoder = videoEncoders.getOrNull(index) ?: return
        // The slot is cleared before the release, so a second call for the same index does
        // nothing.
        videoEncoders[index] = null
        val handler = encodeHandlers[index]
        if (handler.looper.isCurrentThread) {
            encoder.release()
        } else {
            handler.post { encoder.release() }
        }
    }

    /** Warns when not called on the control thread (index < 0) or on the given encode thread. */
    fun checkThread(index: Int) {

        val threadName = if (index >= 0) {
            // Threads are compared by name, so a thread from another source with the same name
            // would pass.
            encodeThreads[index].name
        } else {
            controlThread.name
        }

        if (Thread.currentThread().name == threadName) {
            // OK
        } else {
            val message = "Running from wrong thread: It's ${Thread.currentThread().name} instead of $threadName)!"
            ProtoPreconditions.warn(message)
        }
    }

    fun configureAudioSession() {
        // Only the first audio config is used; prepareRecording refuses more than one.
        val audioConfig = config.audioConfigs.first()
        val callback = AudioSessionCallback(this)
        // SessionCallback(2) is run through callback.onStart when the session reports it has
        // started.
        val actionRunnable = SessionCallback(2)
        actionRunnable.session = this
        val session = AudioSession()
        session.config = audioConfig
        session.onFrame = callback
        session.onStart = { callback.onStart(session, actionRunnable) }
        // Capture runs on its own thread, named after the config's index.
        val handlerThread = HandlerThread("audio-record-" + audioConfig.index)
        handlerThread.start()
        session.handlerThread = handlerThread
        session.handler = Handler(handlerThread.looper)
        session.gain = 1.0f
        val trackMetadata = ModelState()
        trackMetadata.scale = 1.00f
        trackMetadata.transform = audioConfig
        trackMetadata.sampleCount = audioConfig.sampleCount
        trackMetadata.bitDepth = audioConfig.channelCount
        trackMetadata.opacity = audioConfig.bytesPerSample.toFloat()
        trackMetadata.enabled = audioConfig.dualMono
        trackMetadata.visible = audioConfig.sampleCount == 2 && audioConfig.channelCount == 2
        // Length of one sample frame in microseconds: at 48000 Hz, 1 / 48000 × 1,000,000 ≈ 20.83.
        trackMetadata.duration = 1 / audioConfig.sampleRate.toDouble() * 1_000_000
        trackMetadata.startTime = -1
        trackMetadata.endTime = -1
        // Pool of reusable capture buffers
        trackMetadata.tracks = Array(32) {
            val buffer = AudioBuffer()
            buffer.sampleBuffer = ShortArray(0)
            buffer.interleavedBuffer = ByteArray(0)
            buffer.leftBuffer = ByteArray(0)
            buffer.rightBuffer = ByteArray(0)
            buffer.bgColor = ByteArray(0)
            buffer.pictureImageData = mutableListOf(ModelState.EMPTY_BYTES, ModelState.EMPTY_BYTES)
            buffer
        }
        session.state = trackMetadata
        val captureTask = AudioCaptureTask(0)
        captureTask.session = session
        // Capture starts on the audio thread; audioSession is assigned after the task has been
        // posted.
        session.handler.post(captureTask)
        audioSession = session
    }

    fun prepareRecording() {
        // Runs on the control thread, which blocks below until every stream is set up.
        checkThread(-1)

        setState(BaseRecorder.State.INITIALIZING)

        val array = Array(encodeHandlers.size) {
            val condition = ConditionVariable(false)
            // A ConditionVariable built with false is already closed, so this close has no further
            // effect.
            condition.close()
            condition
        }
        for (i in encodeHandlers.indices) {
            // Streams are set up one at a time: each StreamSetupTask is posted, then the control
            // thread blocks until that task opens the stream's condition.
            encodeHandlers[i].post(StreamSetupTask(this, i, array))
            array[i].block()
        }

        val audioConfigs = config.audioConfigs

        if (audioEnabled && audioSession != null && audioConfigs.isNotEmpty()) {

            if (audioConfigs.size > 1) {
                // error() throws an IllegalStateException, so prepareRecording stops before the
                // READY state.
                error("Only one audio configuration is supported. ")
                return
            }

            val session = audioSession!!
            // Waits at most 5 × 50 ms = 250 ms for capture to start, then carries on whether or
            // not it did.
            for (i in 0 until 5) {
                if (session.started) {
                    break
                } else {
                    Thread.sleep(50)
                }
            }

            val audioConfig = audioConfigs.first()

            // Wait until the capture buffer size can be read
            for (i in 0 until 5) {
                val result = runCatching {
                    session.audioCapture.getBufferSize() / audioConfig.bytesPerSample.toFloat()
                }
                if (result.isSuccess) {
                    break
                }
                Thread.sleep(50)
            }

            val pendingSamples = session.audioCapture.getBufferSize()

            // Frames per capture buffer, doubled for dual mono from one channel and one sample: a
            // 4096-byte buffer at 2 bytes per sample gives 2048, or 4096 when doubled.
            val sampleCount = ((pendingSamples / audioConfig.bytesPerSample.toFloat()).roundToInt() * (if (audioConfig.dualMono && audioConfig.channelCount == 1 && audioConfig.sampleCount == 1) 2 else 1))

            val audioFormat = createAudioMediaFormat(audioConfig, sampleCount)

            audioTrackCount = 0

            if (audioConfig.format == AudioFormat.LINEAR_PCM) {
                // Each PCM channel becomes its own raw track, and every stream is given the track
                // format on its encode thread.
                audioTrackCount = audioConfig.channelCount
                for (i in streams.indices) {
                    val stream = streams[i]
                    val handler = encodeHandlers[i]
                    val task = TrackTask()
                    task.stream = stream
                    task.format = audioFormat
                    task.session = this
                    task.audioConfigs = audioConfigs
                    handler.post(task)
                }
            }

            // With AAC, every channel gets an encoder starting at queue 0; with PCM no channel
            // does, and any encoders start at queue index channelCount, after the raw tracks.
            var audioCodecCount = audioConfig.channelCount
            val audioTrackStart: Int
            if (audioConfig.format == AudioFormat.AAC) {
                audioTrackStart = 0
            } else {
                audioTrackStart = audioCodecCount
                audioCodecCount = 0
            }

            // Shared with every codec callback; it stays 0 when mixdown is off.
            val mixdownTrackIndex = Ref.IntRef()
            // Mixdown adds one more encoder at the end. PCM stereo with mixdown: start 2, count 1,
            // mixdown index 0, read from queue 2. AAC mono with mixdown: start 0, count 2, mixdown
            // index 1.
            if (audioConfig.mixdownEnabled) {
                mixdownTrackIndex.element = audioCodecCount
                audioCodecCount++
            }

            if (audioCodecCount != 0) {
                val encoders = arrayOfNulls<AudioEncoder>(audioCodecCount)

                for (i in 0 until audioCodecCount) {
                    val currentIndex = i + audioTrackStart
                    val mixdownEnabled = audioConfig.mixdownEnabled
                    // The mixdown encoder's AAC format is built with a different value from the
                    // per-channel encoders.
                    val trackCodecConfig = createAudioMediaFormat(
                            if (mixdownEnabled && mixdownTrackIndex.element == i) {
                                AudioConfig.copyWithFormat(audioConfig, AudioFormat.AAC, 16205)
                            } else {
                                AudioConfig.copyWithFormat(audioConfig, AudioFormat.AAC, 16381)
                            },
                            sampleCount
                    )

                    val callback = RecordingCodecCallback()
                    callback.mainTrackRef = mixdownTrackIndex
                    callback.channelIndex = i
                    callback.owner = this
                    callback.trackIndex = currentIndex
                    callback.mixdown = mixdownEnabled

                    // Traces: AAC stereo without mixdown gives TRACK_0 and TRACK_1; AAC mono with
                    // mixdown gives MAIN and then STEREO; any encoder with PCM and mixdown is
                    // STEREO.
                    val trackType = when {
                        mixdownEnabled && (audioTrackStart > 0 || i == audioCodecCount - 1) ->
                            Track.STEREO

                        i == 0 && audioConfig.channelCount == 1 ->
                            Track.MAIN

                        i == 0 && audioConfig.channelCount == 2 ->
                            Track.TRACK_0

                        i == 1 && audioConfig.channelCount == 2 ->
                            Track.TRACK_1

                        (i == 1 && audioConfig.channelCount == 1) || (i == 2 && audioConfig.channelCount == 2) ->
                            Track.STEREO

                        else -> {
                            // Throws for any other index and channel count pairing, leaving the
                            // state short of READY.
                            error("Unsupported audio configuration. $i ${audioConfig.channelCount}")
                            return
                        }
                    }

                    encoders[i] = AudioEncoder(trackCodecConfig, config.name, callback).also { encoder ->
                        encoder.track = trackType
                        // Reads from the queue at this encoder's track index.
                        encoder.sourceQueue = audioQueues[currentIndex]
                        encoder.inputQueue = LinkedBlockingQueue<AudioPacket>(INPUT_QUEUE_CAPACITY)
                        encoder.outputQueue = LinkedBlockingQueue<AudioPacket>(INPUT_QUEUE_CAPACITY)

                        encoder.codec.apply {
                            // MediaCodec needs setCallback before configure to run in asynchronous
                            // mode; callbacks are delivered on the encoder's own handler.
                            setCallback(AudioCodecCallback(encoder, 0), encoder.callbackHandler)
                            configure(trackCodecConfig, null, null, android.media.MediaCodec.CONFIGURE_FLAG_ENCODE)
                            start()
                        }
                    }
                }
                audioEncoders = encoders
            }
        }

        // READY is set only after all streams and audio encoders are set up.
        setState(BaseRecorder.State.READY)

        // Lowers the priority of the control thread and the first encode thread once preparation
        // is done.
        controlThread.priority = Thread.MIN_PRIORITY
        encodeThreads[0].priority = Thread.MIN_PRIORITY
    }

    /** Creates the muxer once all track formats of the stream are known. */
    fun setupMuxer(stream: VideoFileStream, metadata: BmdFileMetadata?) {
        // Runs on the stream's own encode thread.
        checkThread(streams.indexOf(stream))
        if (stream.videoConfig.isEnabled) {
            val audioConfig = stream.audioConfig
            // One video track plus one track per audio channel: a stereo config expects 3 formats.
            val expectedTrackCount = (audioConfig?.channelCount ?: 0) + 1
            // Creates the muxer only once per stream and only while recording, so calls made
            // before all tracks have reported do nothing.
            if (stream.formats().size == expectedTrackCount && stream.muxer == null && timecodeRecorder.recordingState.coreRecordingState.isRecording()) {
                val recordingFile = videoSession.createOutputFile(stream.streamType)
                stream.recordingFile = recordingFile
                val muxer: MuxerWrapper
                run {
                    // Throws if the stream has no open file descriptor.
                    val fileDescriptor = stream.parcelFileDescriptor()!!.fileDescriptor
                    // MediaMuxer writes the clip (with its QuickTime timecode track) as MPEG-4.
                    val outputFormat = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                    val callback = SessionCallback(1)
                    callback.session = this
                    muxer = PlatformMuxer(fileDescriptor, outputFormat, callback)
                }
                val frameRate = stream.videoConfig.playbackFrameRate.roundToInt()
                val format = MediaFormat()
                // The timecode track format is stored only after the count check has passed.
                format.setString("mime", "application/quicktime tc")
                format.setInteger("frame-rate", frameRate)
                stream.trackFormats[stream.timecodeTrackKey] = TrackFormat(format)
                for (trackFormat in stream.formats()) {
                    if (trackFormat != null) {
                        if (stream.formats()[0] == trackFormat) {
                            // The first track carries the pixel aspect ratio
                            val mediaFormat = trackFormat.format
                            val override = fileMetadata
                            if (override != null) {
                                val ratio = override.pixelAspectRatio
                                if (ratio != null) {
                                    try {
                                        // A blank ratio counts as 1.0, and a ratio of 1.0 adds no
                                        // SAR keys; "1.33" gives sar-width 133 and sar-height 100.
                                        val pixelAspectRatio = if (!ratio.isBlank()) {
                                            ratio.toFloat()
                                        } else {
                                            1.0f
                                        }
                                        if (pixelAspectRatio != 1.0f) {
                                            mediaFormat.setInteger("sar-width", (pixelAspectRatio * 100.0f).toInt())
                                            mediaFormat.setInteger("sar-height", 100)
                                        }
                                    } catch (e: NumberFormatException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // The muxer's track index is stored on the format for later sample writes.
                        trackFormat.trackIndex = muxer.addTrack(trackFormat.format)
                        logger.logDebug("Adding format $trackFormat")
                    }
                }
                val recordingConfig = config
                val latitude = recordingConfig.latitude
                // The location is written when either coordinate is non-negative.
                if (latitude >= 0.0f || recordingConfig.longitude >= 0.0f) {
                    muxer.setLocation(latitude, recordingConfig.longitude)
                }
                videoSession.onRecordingStarted(stream.parcelFileDescriptor()!!, stream.streamType)
                // Assigned only after the session has been told that recording started, and this
                // is what stops setupMuxer from running twice.
                stream.muxer = muxer
            }
        }
    }

    /**
     * Resets the timecode recorder for a new take and starts it by posting a TimecodeTask to the
     * recorder's handler.
     */
    fun startTimecode() {
        val recordingConfig = config
        val timeCode = recordingConfig.timeCode
        val timecodeSource = recordingConfig.timecodeSource
        val frameRate = recordingConfig.videoConfigs.first().playbackFrameRate
        val offSpeed = config.videoConfigs.first().offSpeed
        val speedFactor = config.videoConfigs.first().speedFactor
        val timecode = timecodeRecorder
        // The previous token's closed flag is cleared before it is dropped, and the new token
        // starts with closed set.
        timecode.valueWriter?.closed = false
        timecode.valueWriter = null
        // The frame offset is reset only when switching into TENTACLE mode from another mode.
        if (timeCode == TimeCode.TENTACLE && timecode.timeCode != TimeCode.TENTACLE) {
            timecode.recordingState = timecode.recordingState.copy(frameOffset = 0L)
        }
        timecode.timeCode = timeCode
        timecode.timecodeSource = timecodeSource
        timecode.frameRate = frameRate.roundToInt()
        timecode.startTime = 0L
        timecode.elapsedTime = 0L
        // At 25 fps a frame lasts 40 ms, so halfFrameMs is 20; at 29.97 fps, 33.37 ms and 16.
        val frameDurationMs = 1000.0 / frameRate
        val token = ValueWriter(5)
        token.closed = true
        val task = TimecodeTask()
        task.token = token
        task.recorder = timecode
        task.offSpeed = offSpeed
        task.speedFactor = speedFactor
        task.frameRate = frameRate
        task.frameDurationMs = frameDurationMs
        task.timeCode = timeCode
        task.halfFrameMs = (frameDurationMs / 2.0).toLong()
        token.data = task
        timecode.handler.post(task)
        timecode.valueWriter = token
    }

    /**
     * Drops the audio captured so far (RecorderCommandTask: when a recording starts, and for each
     * live stream that stops), so older blocks never reach a clip or stream.
     */
    fun flushAudio() {
        for (queue in audioQueues) {
            queue.clear()
        }
    }

    /** Whether any audio configuration needs a MediaCodec audio encoder. */
    fun usesAudioEncoders(): Boolean {
        // True when any config is non-PCM or has mixdown; only such configs get encoders in
        // prepareRecording.
        return audioEnabled && config.audioConfigs.any { it.format != AudioFormat.LINEAR_PCM || it.mixdownEnabled }
    }

    @Throws(InterruptedException::class)
    fun releaseAudio() {
        checkThread(-1)
        // Does nothing unless the state is READY and audio is enabled.
        if (recorderState == BaseRecorder.State.READY && audioEnabled) {
            if (usesAudioEncoders()) {
                val encoders = audioEncoders
                if (encoders != null) {
                    for (i in encoders.indices) {
                        // prepareRecording fills every slot or throws, so a slot is null only if
                        // that invariant is broken.
                        val encoder = encoders[i]!!
                        val lock = encoder.lock
                        // Waits at most 500 ms for the encoder lock, and releases it only if taken.
                        val acquired = lock.tryAcquire(500L, TimeUnit.MILLISECONDS)
                        encoder.isStopped = true
                        encoder.stopInput()
                        if (acquired) lock.release()
                        // Each encoder is released on a new thread, and releaseAudio does not wait
                        // for it.
                        thread(name = "audio-codec") {
                            encoder.release()
                        }
                    }
                }
            }
            audioSession?.release()
        }
    }

    fun stopRecording(restart: Boolean) {
        // Does nothing unless a recording is active.
        if (timecodeRecorder.recordingState.coreRecordingState.isRecording()) {
            if (recorderState == BaseRecorder.State.READY) {
                // STOPPING is set only from READY; other states are left as they are.
                setState(BaseRecorder.State.STOPPING)
            }
            val original = streams.firstOrNull { it?.streamType == StreamType.ORIGINAL }
            val proxy = streams.firstOrNull { it?.streamType == StreamType.PROXY }
            if (proxy != null && original != null) {
                val proxyStream = proxy as VideoFileStream
                val originalStream = original as VideoFileStream
                // Give the proxy stream a moment to catch up with the original
                var attempt = 0
                // Loops while the proxy has fewer frames than the original, for at most 5 × 10 ms.
                while (proxyStream.frameCount < originalStream.frameCount && attempt < 5) {
                    Thread.sleep(10L)
                    attempt++
                }
            }
            // The timecode stops before the audio is ended.
            timecodeRecorder.stop()
            if (audioEnabled) {
                // Capture stops only when every audio config asks for it.
                if (config.audioConfigs.all { it.releaseOnStop }) {
                    val session = audioSession
                    if (session != null && session.running) {
                        session.running = false
                    }
                }
                if (usesAudioEncoders()) {
                    val encoders = audioEncoders
                    if (encoders != null) {
                        // Encoders are ended one at a time, each waited on before the next.
                        for (encoder in encoders) {
                            encoder!!.signalEndOfStream()
                            encoder.awaitStop()
                        }
                    }
                }
                if (audioTrackCount > 0) {
                    checkThread(-1)
                    // force writes the leftover PCM without checking the recording state.
                    drainAudioQueues(this, true)
                }
            }
            // Barrier per encode thread: handler queues run in order, so the open task runs only
            // after every task posted earlier, such as pending SampleTasks.
            val finishConditions = Array(encodeHandlers.size) { ConditionVariable(false) }
            for (i in encodeHandlers.indices) {
                finishConditions[i].close()
                encodeHandlers[i].post(OpenConditionTask(finishConditions, i))
                finishConditions[i].block()
            }
            for (i in streams.indices) {
                // Throws if the slot is already null.
                val stream = streams[i]!!
                // Posts the encoder release ahead of StreamReleaseTask on the same encode thread.
                releaseVideoEncoder(i)
                readyConditions[i].close()
                encodeHandlers[i].post(StreamReleaseTask(stream, this, i))
                readyConditions[i].block()
                (stream as? VideoFileStream)?.let { saveClip(it) }
                streams[i] = null
            }
            // Drops any audio captured during teardown so it never reaches the next recording.
            for (queue in audioQueues) {
                queue.clear()
            }
            lastTimestamp = -1L
            if (restart) {
                val state = recorderState
                if (state != BaseRecorder.State.RELEASED && state != BaseRecorder.State.RELEASING) {
                    // 60 fps capture waits 800 ms; exactly 30 fps waits 200 ms.
                    val delay = if (config.videoConfigs.first().captureFrameRate > 30.0f) TIMECODE_RECORDING_PADDING_MS else DEFAULT_TIMECODE_RECORDING_PADDING_MS
                    // Posts the same command as prepare(), unless a release is under way or done.
                    controlHandler.postDelayed(RecorderCommandTask(this, 2), delay)
                    return
                }
            }
            return
        }
    }

    /**
     * Hands a released file stream's clip to the session to be saved, with the timecode it starts
     * at (the time of day the recording started, in frames of the timecode's rate).
     */
    fun saveClip(stream: VideoFileStream) {
        // A stream without a file descriptor is skipped.
        val descriptor = stream.parcelFileDescriptor() ?: return
        val fps = timecodeRecorder.frameRate
        val startMillis = timecodeRecorder.startMillisOfDay
        // Example: startMillis 45,296,500 at 25 fps gives 45296 seconds, and frame 500 × 25 / 1000
        // = 12.
        val startingFrame = (startMillis % 1000L * fps / 1000L).toInt()
        videoSession.saveRecording(FinishedRecording(descriptor, false, fps, (startMillis / 1000L).toInt(), startingFrame))
    }

    /** Hands the sample to every active stream on its encode thread and waits for each to take it. */
    fun writeSample(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val conditions = bufferConditions
        // On the caller's thread, which blocks for each stream in turn.
        val result = runCatching {
            val presentationTimeUs = info.presentationTimeUs
            // Read-only views share the sample's bytes; each stream gets its own view so its
            // position is independent of the others.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            streams.forEachIndexed { index, stream ->
                if (stream != null) {
                    val streamBuffer = readOnlyBuffer.asReadOnlyBuffer()
                    encodeHandlers[index].post(SampleTask(stream, this, index, trackIndex, info, presentationTimeUs, streamBuffer))
                    // Waits until the stream's SampleTask opens the condition, then closes it
                    // again for the next sample.
                    conditions[index].block()
                    conditions[index].close()
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // On failure, every condition is opened so no waiting thread stays blocked, and an
            // active recording is reset.
            for (condition in conditions) {
                condition.open()
            }
            error.printStackTrace()
            resetIfRecording()
        }
    }

}
