/*
 * Lines of MediaCodecSession moved here as they were. Out of the build (any *Uncalled.kt).
 *
 * - timeline: a field nothing reads or sets (unnamed.Timeline exists nowhere).
 * - session.bufferSize (configureAudioSession): nothing reads AudioSession.bufferSize, and no
 *   AudioConfig.bufferSize exists.
 * - setupMuxer's BMD-muxer branch: BmdMuxer (the own QuickTime writer, with the clip metadata
 *   and VideoConfig.outputFormat/writeMetadata) exists nowhere, and nothing sets
 *   VideoFileStream.useBmdMuxer, so the platform muxer writes every clip.
 * - the end of prepareRecording: AudioSession.release() ends the capture's read loop and quits its
 *   thread, so calling it here left the prepared recording without audio; the capture now runs
 *   from AudioSessionCallback.onStart until releaseAudio, stopRecording or the release command.
 */

import unnamed.BmdMuxer
import unnamed.Timeline

    lateinit var timeline: Timeline

        session.bufferSize = session.config.bufferSize

                if (stream.useBmdMuxer) {
                    val fileDescriptor = stream.parcelFileDescriptor()!!.fileDescriptor
                    val videoConfig = stream.videoConfig
                    val outputFormat = videoConfig.outputFormat
                    val writeMetadata = videoConfig.writeMetadata
                    val offSpeed = videoConfig.offSpeed || videoConfig.captureFrameRate < videoConfig.playbackFrameRate
                    val callback = SessionCallback(0)
                    callback.session = this
                    muxer = BmdMuxer(fileDescriptor, outputFormat, offSpeed, metadata, writeMetadata, callback)
                } else {
                    val fileDescriptor = stream.parcelFileDescriptor()!!.fileDescriptor
                    val outputFormat = stream.videoConfig.outputFormat

        if (audioEnabled) {
            audioSession?.release()
        }
