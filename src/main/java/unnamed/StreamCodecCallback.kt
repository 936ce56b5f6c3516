/*
 * Receives encoder callbacks for one stream of a MediaCodecSession and routes its encoded video to
 * the session's out stream and to the stream's muxer. onOutputBuffer may re-time presentation
 * timestamps and anchors ptsOffset on key frames. It forwards each sample to the out stream and,
 * while recording, writes it to the muxer, with a single timecode sample before the first one.
 * onOutputFormatChanged registers the video track that onOutputBuffer looks up, so no sample is
 * muxed before it runs. Failures are reported by posting numbered commands to the recorder's
 * control handler, and onCodecError also opens this stream's ConditionVariable and re-prepares the
 * recorder.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.ConditionVariable
import android.view.Surface
import androidx.media3.muxer.MuxerException
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.utils.entity.StreamType
import kotlin.jvm.internal.Ref
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

class StreamCodecCallback : CodecEventListener {
    /**
     * Every callback dereferences this with !!, so it must be set before the codec calls back.
     */
    @JvmField var recorder: MediaCodecSession? = null
    /**
     * Indexes both recorder.streams and openSignals for the stream this callback serves.
     */
    @JvmField var streamIndex: Int = 0
    @JvmField var stream: VideoConfig? = null
    /**
     * -1 forces re-anchoring on the next key frame; a positive value together with a positive
     * offsetUs turns on re-timing of later buffers.
     */
    @JvmField var ptsOffset: Ref.LongRef? = null
    @JvmField var offsetUs: Long = 0L
    /**
     * Spacing used when re-timing: a stream that has written n frames gets firstPtsUs plus n times
     * this value.
     */
    @JvmField var frameDurationUs: Long = 0L
    @JvmField var openSignals: Array<ConditionVariable>? = null

    override fun onOutputBuffer(buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val currentRecorder = this.recorder!!

        // A null entry makes the whole buffer ignored.
        val streamInstance = currentRecorder.streams[this.streamIndex]

        if (streamInstance != null) {
            val configTemp = stream!!
            val streamType = configTemp.streamType
            val isOriginal = streamType == StreamType.ORIGINAL

            // Captured before any rewrite, so the stream's firstPtsUs gets the encoder's own time,
            // while the track's firstPtsUs gets the possibly rewritten one.
            val pts = info.presentationTimeUs
            // Bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
            val isKeyFrame = (info.flags and 1) != 0

            val ptsOffset = this.ptsOffset!!

            // MODIFY PRESENTATION TIME
            if (ptsOffset.element > 0L && offsetUs > 0L && streamType != StreamType.LIVE_STREAM) {
                val vStream = streamInstance as VideoStream
                val updatedPtsOffset = ptsOffset.element + offsetUs
                ptsOffset.element = updatedPtsOffset

                // Example: firstPtsUs 1,000,000, frameDurationUs 33,333 and frameCount 30 give
                // 1,999,990.
                info.presentationTimeUs = vStream.firstPtsUs + (frameDurationUs * vStream.frameCount)
            }

            if (isKeyFrame) {
                val timecode = currentRecorder.timecode

                // Re-anchors when no recording start time is known yet or the offset was reset to
                // -1; only the ORIGINAL stream posts the key frame's time and the wall clock to
                // the timecode handler.
                if (timecode.recordingContext.startTimeMs <= 0L || ptsOffset.element == -1L) {
                    if (isOriginal) {
                        val currentTime = System.currentTimeMillis()
                        timecode.handler.post(KeyFrameTimeTask(timecode, info.presentationTimeUs, currentTime))
                    }
                    // Once this is positive and offsetUs is too, re-timing applies from the next
                    // buffer on.
                    ptsOffset.element = info.presentationTimeUs + offsetUs
                }
            }

            val session = currentRecorder.session
            // The read-only view has its own position and limit, so the out stream cannot move the
            // position of buffer, which the muxer writes later.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()

            // The out stream gets every sample, whether recording or not, and before any
            // ptsOffsetMs shift.
            if (session.outStreamSessionType != VideoSession.OutStreamSessionType.NONE) {
                session.outStream!!.writeSample(readOnlyBuffer, info, stream!!.streamType, currentRecorder.timecode.recordingContext)
            }

            if (currentRecorder.timecode.recordingContext.recordState.isRecording() &&
                (streamInstance.config as VideoConfig).recordEnabled
            ) {
                val vStream = streamInstance as VideoStream
                val currentTrackWriter = vStream.muxer

                if (currentTrackWriter != null) {
                    val activeRecorder = currentRecorder
                    val streamToRecord = stream!!

                    // The muxer is started lazily on the first recorded sample.
                    if (!currentTrackWriter.isStarted()) {
                        currentTrackWriter.start()
                    }

                    // The track is registered by onOutputFormatChanged; until then nothing is
                    // muxed.
                    val source = vStream.tracks.get(vStream.videoTrackKey) as TrackInfo?
                    if (source != null) {
                        val muxerInput = source.trackIndex

                        // A negative firstPtsUs marks this stream's first recorded sample: it
                        // fixes the start timecode and writes one timecode sample at the same
                        // timestamp.
                        if (vStream.firstPtsUs < 0L) {
                            vStream.firstPtsUs = pts

                            val timecodeData = activeRecorder.timecode.currentTimecode()
                            vStream.startTimeMs = timecodeData[0]
                            vStream.startFrame = timecodeData[1]

                            val encoderPts = info.presentationTimeUs
                            source.firstPtsUs = encoderPts

                            val commentDataSource = vStream.tracks.get(vStream.timecodeTrackKey) as TrackInfo?
                            if (commentDataSource != null) {
                                val commentInput = commentDataSource.trackIndex
                                val shortInfo = MediaCodec.BufferInfo().apply {
                                    size = 4
                                    offset = 0
                                    presentationTimeUs = encoderPts
                                }

                                // Start timecode as a frame number: whole seconds times frame rate plus frames
                                val shortPayload = ByteBuffer.allocate(4).apply {
                                    // Example: frame rate 29.97 rounds to 30, and startTimeMs
                                    // 3,725,400 gives 3725 whole seconds, so 111,750 plus
                                    // startFrame 12 is 111,762; flip then makes those four bytes
                                    // readable from position zero.
                                    putInt(
                                        ComposeUtils.roundToIntFloat((vStream.config as VideoConfig).frameRate) *
                                            (vStream.startTimeMs / 1000) + vStream.startFrame
                                    )
                                    (this as Buffer).flip()
                                }

                                // MediaTrackWriter has a dedicated timecode write, and other
                                // writers take the payload as a plain sample.
                                if (currentTrackWriter is MediaTrackWriter) {
                                    currentTrackWriter.writeTimecodeSample(commentInput, shortPayload, shortInfo)
                                } else {
                                    currentTrackWriter.writeSampleData(commentInput, shortPayload, shortInfo)
                                }
                            }
                        }

                        // Posted on every recorded buffer while pendingCount is above zero.
                        if (activeRecorder.pendingCount > 0) {
                            activeRecorder.controlHandler.post(SdCardStateRunnable(activeRecorder, false))
                        }

                        // A negative track index is clamped to 0.
                        val safeIndex = Math.max(0, muxerInput)

                        try {
                            if (streamToRecord.streamType != StreamType.LIVE_STREAM) {
                                val metadataLength = activeRecorder.timecode.ptsOffsetMs
                                if (metadataLength > 0L) {
                                    // Example: ptsOffsetMs 250 shifts the timestamp back by
                                    // 250,000 µs; LIVE_STREAM timestamps are left alone.
                                    info.presentationTimeUs -= (metadataLength * 1000L)
                                }
                            }

                            // While the recorder is stopping, PROXY samples are dropped and
                            // frameCount does not advance.
                            val skipEncoding = activeRecorder.state == BaseRecorder.State.STOPPING &&
                                    streamInstance.streamType as StreamType? == StreamType.PROXY

                            if (!skipEncoding) {
                                // Writes the original buffer, not the read-only view; the returned
                                // value is kept as lastWriteResult and passed to the session.
                                val newIndex = currentTrackWriter.writeSampleData(safeIndex, buffer, info)
                                vStream.frameCount += 1L
                                vStream.lastWriteResult = newIndex
                                activeRecorder.session.onSampleWritten(info.presentationTimeUs, newIndex, streamToRecord.streamType)
                            }

                        } catch (e: IllegalStateException) {
                            // Each exception type posts its own command code and is not rethrown,
                            // so the codec callback returns normally.
                            e.printStackTrace()
                            activeRecorder.controlHandler.post(RecorderCommandTask(activeRecorder, 13))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            activeRecorder.controlHandler.post(RecorderCommandTask(activeRecorder, 14))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            activeRecorder.controlHandler.post(RecorderCommandTask(activeRecorder, 15))
                        } catch (e: MuxerException) {
                            e.printStackTrace()
                            activeRecorder.controlHandler.post(RecorderCommandTask(activeRecorder, 16))
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the encoder's output format as the video track. For ORIGINAL it copies profile and
     * level names into fileMetadata before configure reads it.
     */
    override fun onOutputFormatChanged(format: MediaFormat) {
        val currentRecorder = this.recorder!!
        // Formats for a missing stream are ignored.
        val streamInstance = currentRecorder.streams[this.streamIndex] ?: return

        val streamType = streamInstance.streamType as StreamType?

        if (streamInstance is VideoStream) {
            // Replaces any earlier video track info; onOutputBuffer reads it back under the same
            // key.
            streamInstance.tracks.put(streamInstance.videoTrackKey, TrackInfo(format))

            if (streamType == StreamType.ORIGINAL) {
                // Yields -1 when the format carries no profile.
                val profile = format.getInteger("profile", -1)
                val mime = format.getString("mime")!!

                val profileName = MediaUtils.getProfileName(profile, mime)

                val fileMetadata = currentRecorder.fileMetadata
                if (fileMetadata?.profileName != profileName) {
                    // Calling copy on null metadata yields null, so the names are only kept when
                    // metadata already exists.
                    currentRecorder.fileMetadata =
                        currentRecorder.fileMetadata?.copy(profileName = profileName)
                }

                val level = format.getInteger("level", -1)
                val levelName = MediaUtils.getLevelName(level, mime)

                val metadataWithProfile = currentRecorder.fileMetadata
                if (metadataWithProfile?.levelName != levelName) {
                    currentRecorder.fileMetadata =
                        currentRecorder.fileMetadata?.copy(levelName = levelName)
                }
            }

            // Runs on every video format change, with fileMetadata possibly null.
            currentRecorder.configure(streamInstance, currentRecorder.fileMetadata)
        }

        val session = currentRecorder.session
        if (session.outStreamSessionType != VideoSession.OutStreamSessionType.NONE) {
            // The out stream hears format changes for any stream kind, and streamType must be
            // non-null here.
            session.outStream!!.onFormatChanged(format, streamType!!)
        }
    }

    override fun onSurfaceReady(surface: Surface) {
        val currentRecorder = this.recorder!!

        // Surfaces beyond bufferCount are ignored.
        if (currentRecorder.surfaceCount < currentRecorder.bufferCount) {
            val targetType = stream!!.streamType

            currentRecorder.session.addSurface(surface, targetType)
            currentRecorder.surfaceCount++
        }
    }

    override fun onCodecError(codec: MediaCodec, e: MediaCodec.CodecException) {
        e.printStackTrace()
        val currentRecorder = this.recorder!!

        // Reports the error with its own command code before the waiting thread is released.
        currentRecorder.controlHandler.post(RecorderCommandTask(currentRecorder, 12))

        // Unblock the thread
        openSignals!![streamIndex].open()

        // Re-prepares the recorder with its existing encode threads.
        val encodeThreads = currentRecorder.encodeThreads
        currentRecorder.prepare(encodeThreads)
    }
}
