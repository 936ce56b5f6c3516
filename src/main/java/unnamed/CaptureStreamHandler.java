/*
 * Turns encoder output into live-stream packets: audio samples and video buffers of the
 * LIVE_STREAM stream type get timing and capture metadata and are handed to the StreamConnection.
 * startSession must run first, since onVideoBuffer sends nothing while captureProperties is null.
 * onVideoFormatChanged supplies the config buffers and the codec record sent with video, and marks
 * a session or format change. Sending starts only when a key frame is sent successfully, which
 * sets recordingStarted. Audio waits for that flag, and stopCapture clears it, so the next video
 * send again needs a key frame.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Size;

import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.camera.domain.PreviewMode;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.model.PreviewAudioFormat;
import com.obrodex.android.remote.model.CaptureVideoProperties;
import com.obrodex.android.utils.entity.StreamType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureStreamHandler extends BaseStreamHandler {
    public final CaptureSettings settingsProvider;
    public final TimestampConverter timeSource;
    public final boolean smoothTimestamps;
    public CaptureVideoProperties captureProperties;
    /**
     * Codec record built by onVideoFormatChanged from csd-0 and csd-1 and passed with every video
     * send; it is the single byte 0x01 when the format has no csd-0.
     */
    public byte[] videoCodecData;
    /**
     * Set by onVideoFormatChanged so that the next key frame reallocates packetBuffer and copies
     * the current config buffers, instead of reusing the front bytes from an earlier format.
     */
    public boolean bufferReset;
    /**
     * Direct buffer that holds the config bytes followed by the latest key frame, reused across
     * key frames when it is large enough.
     */
    public ByteBuffer packetBuffer;
    public ByteBuffer csd0Buffer;
    public ByteBuffer csd1Buffer;
    /**
     * True after the first successful video send; it gates audio and lets non-key frames be sent.
     */
    public boolean recordingStarted;
    /**
     * Last video timestamp in microseconds, used by smoothing; it starts at -1 so the first frame
     * is never adjusted.
     */
    public long lastPresentationTimeUs;
    /**
     * Whether the first-key-frame config check has passed since the last startSession or format
     * change.
     */
    public boolean spsValidated;
    /**
     * Passed to sendVideo. It is set when the frame size or color standard changes, and cleared
     * after a successful key frame send that carried a session change.
     */
    public boolean formatChanged;
    /**
     * Set when the audio sample rate changes; the stream format is attached to audio sends until
     * one of them succeeds.
     */
    public boolean audioFormatChanged;
    public Size frameSize;
    public int colorStandard;

    public CaptureStreamHandler(StreamConnection connectionManager, CaptureSettings settingsProvider, boolean smoothTimestamps, TimestampConverter timeSource) {
        super();
        this.connection = connectionManager;
        this.streamFormat = new VideoStreamFormat(null, 0, 0, null, 0, 0, 0, 127);
        this.previewMode = PreviewMode.NORMAL;
        this.smoothTimestamps = smoothTimestamps;
        this.timeSource = timeSource;
        this.settingsProvider = settingsProvider;
        this.csd0Buffer = ByteBuffer.allocate(0);
        this.csd1Buffer = ByteBuffer.allocate(0);
        this.packetBuffer = ByteBuffer.allocateDirect(0);
        this.frameSize = new Size(0, 0);
        // -1 matches the default read when a format lacks color-standard, so that missing key
        // alone never sets formatChanged.
        this.colorStandard = -1;
        this.lastPresentationTimeUs = -1L;
        // Only a RemoteControlManager connection is given this handler; other connection types are
        // not told about it.
        if (connectionManager instanceof RemoteControlManager) {
            ((RemoteControlManager) connectionManager).setCaptureStreamHandler(this);
        }
    }

    /**
     * Rebuilds streamFormat with the new rate and copies every other field. Zero, negative or
     * unchanged rates are ignored, so only a real change raises the audio-changed flag.
     */
    public final void setSampleRate(int sampleRate) {
        if ((sampleRate > 0) && (this.streamFormat.audioSampleRate != sampleRate)) {
            VideoStreamFormat current = this.streamFormat;
            MainMessages.VideoCodec videoCodec = current.videoCodec;
            this.streamFormat = new VideoStreamFormat(videoCodec, current.frameRateNum, current.frameRateDen,
                    current.audioFormat, current.audioNumChannelsToStream, current.audioNumChannels, sampleRate);
            this.audioFormatChanged = true;
        }
    }

    public final void queueAudioSample(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, StreamType streamType) {
        if ((streamType == StreamType.LIVE_STREAM) && this.recordingStarted && connection.isActive()) {
            // Sample duration in microseconds, rounded: at 48000 Hz, 1/48000 s is 20.83 µs, which
            // gives 21.
            final long wallTime = kotlin.math.MathKt.roundToLong(1.0F / this.streamFormat.audioSampleRate * 1E06F);

            // While no change is pending, the rate from settings is checked on each sample, so a
            // settings change is picked up and flagged before this send.
            if (!audioFormatChanged) {
                setSampleRate(((Number) this.settingsProvider.audioSampleRate.invoke()).intValue());
            }

            long pts = timeSource.toStreamTime(bufferInfo.presentationTimeUs);

            // The format is attached only while a change is pending. The flag clears only when
            // sendAudio reports success, so after a failed send the format goes out again with the
            // next sample.
            if (connection.sendAudio(buffer, pts, wallTime, audioFormatChanged ? this.streamFormat : null)) {
                this.audioFormatChanged = false;
            }
        }
    }

    /**
     * Formats without a sample-rate key leave the stream format untouched; the stream type is not
     * checked here.
     */
    public final void onAudioFormatChanged(MediaFormat format, StreamType streamType) {
        if (!format.containsKey("sample-rate")) {
            return;
        }
        setSampleRate(format.getInteger("sample-rate"));
    }

    /**
     * Sends one encoded video buffer and returns whether the connection accepted it. It returns
     * false without sending when there is no session, preview is paused, the stream is not
     * LIVE_STREAM, the first key frame fails the config check, fps is not positive in the
     * record-run or timelapse timecode paths, or the connection is inactive or has not yet been
     * started by a key frame. Along the way it builds the key-frame packet, smooths timestamps,
     * derives timecodes for remote connections and updates captureProperties.
     */
    public final boolean onVideoBuffer(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, StreamType streamType, RecordingStatus payload) {
        final StreamConnection manager = this.connection;
        int fps = 0;
        if ((captureProperties != null)
                && (this.previewMode != PreviewMode.PAUSED)
                && (streamType == StreamType.LIVE_STREAM)) {
            // Key frame flag
            final boolean keyFrameSession = (bufferInfo.flags & 1) != 0;

            // Key frames are sent with the codec config buffers in front of them
            ByteBuffer currentPacket;
            if (keyFrameSession) {
                // The packet size is both config buffers plus the frame: 30 bytes in csd0, 8 in
                // csd1 and a 5000-byte frame give 5038.
                int packetSize = this.csd0Buffer.remaining() + this.csd1Buffer.remaining() + bufferInfo.size;
                // When the buffer is large enough and no format change happened, the config bytes
                // copied at the last allocation stay at the front and only the frame region is
                // rewritten. Position and limit are set so that the frame lands right after them.
                if (this.packetBuffer.capacity() >= packetSize && !bufferReset) {
                    ((Buffer) this.packetBuffer).position(this.csd0Buffer.remaining() + this.csd1Buffer.remaining());
                    ((Buffer) this.packetBuffer).limit(packetSize);
                } else {
                    // Otherwise a new direct buffer of exactly packetSize receives the config
                    // bytes. put advances each config buffer to its limit, so the flips below
                    // return them to position 0 for the next key frame.
                    this.packetBuffer = ByteBuffer.allocateDirect(packetSize);
                    this.packetBuffer.put(this.csd0Buffer);
                    this.packetBuffer.put(this.csd1Buffer);
                    ((Buffer) this.csd0Buffer).flip();
                    ((Buffer) this.csd1Buffer).flip();
                    bufferReset = false;
                }
                // Once the frame is appended, flipping packetBuffer bounds it to the written bytes
                // from position 0, and flipping the source buffer puts its limit at the end of the
                // copied bytes with position 0.
                this.packetBuffer.put(buffer);
                ((Buffer) this.packetBuffer).flip();
                ((Buffer) buffer).flip();
                currentPacket = this.packetBuffer;
            } else {
                // Non-key frames go out as they are, without config bytes.
                currentPacket = buffer;
            }

            // Validate that the parameter sets are present in the first key frame
            if (!spsValidated && keyFrameSession) {
                // With no csd0 bytes the key frame cannot be checked, so the packet buffer is
                // discarded and the frame dropped; the next key frame tries again.
                if (this.csd0Buffer.remaining() == 0) {
                    ((Buffer) this.packetBuffer).clear();
                    this.packetBuffer = ByteBuffer.allocateDirect(0);
                    return false;
                }
                ByteBuffer packet = this.packetBuffer;
                ByteBuffer spsBuffer = this.csd0Buffer;
                ByteBuffer ppsBuffer = this.csd1Buffer;
                // The packet must contain each non-empty config buffer, where a negative indexOf
                // result counts as absent; otherwise the frame is dropped in the same way.
                if (spsBuffer.remaining() != 0 && BufferUtils.indexOf(packet, spsBuffer) < 0
                        || ppsBuffer.remaining() != 0 && BufferUtils.indexOf(packet, ppsBuffer) < 0) {
                    ((Buffer) this.packetBuffer).clear();
                    this.packetBuffer = ByteBuffer.allocateDirect(0);
                    return false;
                }
                // The check runs once and stays passed until startSession or onVideoFormatChanged
                // resets it.
                spsValidated = true;
            }

            // Compute adjusted timing
            long pts = bufferInfo.presentationTimeUs;
            // Frame duration in nanoseconds from the capture frame rate: 30 fps gives about
            // 33,333,333 ns.
            final long wallTime = (long) (1.0F / ((Number) captureProperties.getCaptureFPS().getFirst()).floatValue() * 1E09F); // Nanoseconds
            if (this.smoothTimestamps) {
                long lastPts = this.lastPresentationTimeUs;
                // Snaps timestamps that drift by at most one frame. With frames of 33,333 µs, a
                // last value of 1,000,000 and a current 1,040,000, the drift is 6,667, so pts
                // becomes 1,033,333. A timestamp of 1,100,000 drifts by 66,667 and is kept.
                if (lastPts > 0L) {
                    long frameDurationUs = wallTime / 1000L;
                    long drift = pts - lastPts - frameDurationUs;
                    if (Math.abs(drift) <= frameDurationUs && drift != 0L) {
                        pts = this.lastPresentationTimeUs + frameDurationUs;
                    }
                }
            }
            // The adjusted value is stored, so later frames are measured against the snapped
            // timeline.
            this.lastPresentationTimeUs = pts;

            final CaptureSettings settings = this.settingsProvider;
            // recordRun and isRecording are read once per frame and reused for the timecodes and
            // the properties.
            final boolean settingsRecordRun = (Boolean) settings.recordRun.invoke();
            final boolean settingsIsRecordingInternal = (Boolean) settings.isRecording.invoke();
            final boolean isRemote = manager instanceof RemoteControlManager;
            // fps stays 0 unless the connection is remote or active; useCaptureFps picks the
            // capture rate or the playback rate.
            if (isRemote || manager.isActive()) {
                if ((Boolean) settings.useCaptureFps.invoke()) {
                    fps = ((Number) captureProperties.getCaptureFPS().getFirst()).intValue();
                } else {
                    fps = ((Number) captureProperties.getPlaybackFPS().getFirst()).intValue();
                }
            }

            long secondaryFrames;
            long timecode;
            // Handle remote-specific logic (timecodes)
            if (isRemote) {
                final boolean isTimelapse = (Boolean) settings.isTimelapse.invoke();
                // frameCount is kept as totalFrames for the timelapse timecode; in timelapse mode
                // the main timecode uses timelapseFrameCount instead.
                long frames = payload.frameCount;
                final long totalFrames = frames;
                if (isTimelapse) {
                    frames = payload.timelapseFrameCount;
                }
                // The record-run timecode counts frames from zero: the index is frames − 1,
                // clamped at 0.
                if (settingsRecordRun) {
                    long frameIndex;
                    if (frames > 0L) {
                        frameIndex = frames - 1L;
                    } else {
                        frameIndex = 0L;
                    }
                    if (fps <= 0) {
                        Logger2.warn("fps must be > 0");
                        return false;
                    }
                    int sign = frameIndex < 0L ? -1 : 1;
                    long absFrames = Math.abs(frameIndex);
                    long fpsLong = fps;
                    long framesPerHour = fpsLong * 3600L;
                    int hours = (int) (absFrames / framesPerHour);
                    long hourRemainder = absFrames % framesPerHour;
                    long framesPerMinute = fpsLong * 60L;
                    int minutes = (int) (hourRemainder / framesPerMinute);
                    long minuteRemainder = hourRemainder % framesPerMinute;
                    int seconds = (int) (minuteRemainder / fpsLong);
                    int frame = (int) (minuteRemainder % fpsLong);
                    // The sign is stored in the top bit of the minutes byte
                    int minuteByte = sign < 0 ? minutes | 0x80 : minutes;
                    // Packed as hours, minutes, seconds and frame bytes from high to low. At 30
                    // fps, index 108,030 is 1 h, 0 min, 1 s, frame 0, which gives 0x01000100;
                    // hours wrap at 24.
                    timecode = frame & 0xff
                            | ((long) (hours % 24 & 0xff) << 24 | (long) (minuteByte & 0xff) << 16 | (long) (seconds & 0xff) << 8);
                } else {
                    int frameOfSecond;
                    // Outside record-run, the frame field is the count modulo fps while recording
                    // internally, and 0 otherwise.
                    if (settingsIsRecordingInternal) {
                        frameOfSecond = (int) (frames % fps);
                    } else {
                        frameOfSecond = 0;
                    }
                    Timecode recordedTimecode = payload.timecode;
                    // Without a stored timecode, one is derived from the duration in whole
                    // seconds: 3,725,400 ms gives 3725 s, which is 1 h, 2 min, 5 s.
                    if (recordedTimecode == null) {
                        boolean roundSeconds = payload.roundSeconds;
                        int durationMs = payload.durationMs;
                        if (roundSeconds) {
                            int wholeSeconds = durationMs / 1000;
                            double totalSeconds = 0.0;
                            double value = wholeSeconds;
                            // Negative durations clamp to zero.
                            if (!(value < 0.0)) {
                                totalSeconds = value;
                            }
                            int hours = (int) (totalSeconds / 3600.0);
                            double rest = totalSeconds - hours * 3600.0;
                            int minutes = (int) (rest / 60.0);
                            int seconds = (int) (rest - minutes * 60.0);
                            recordedTimecode = new Timecode(hours % 24, minutes, seconds, frameOfSecond);
                        } else {
                            double totalSeconds = 0.0;
                            double value = durationMs / 1000;
                            if (!(value < 0.0)) {
                                totalSeconds = value;
                            }
                            int hours = (int) (totalSeconds / 3600.0);
                            double rest = totalSeconds - hours * 3600.0;
                            int minutes = (int) (rest / 60.0);
                            int seconds = (int) (rest - minutes * 60.0);
                            recordedTimecode = new Timecode(hours % 24, minutes, seconds, frameOfSecond);
                        }
                    }
                    // Same byte layout as the record-run packing, taken from the chosen Timecode.
                    timecode = (long) (recordedTimecode.hours & 0xff) << 24 | (long) (recordedTimecode.minutes & 0xff) << 16
                            | (long) (recordedTimecode.seconds & 0xff) << 8
                            | recordedTimecode.frames & 0xff;
                }

                // In timelapse mode a second timecode is packed the same way from the full
                // frameCount. Otherwise it is 0, as are both timecodes for non-remote connections.
                if (isTimelapse) {
                    long frameIndex;
                    if (totalFrames > 0L) {
                        frameIndex = totalFrames - 1L;
                    } else {
                        frameIndex = 0L;
                    }
                    if (fps <= 0) {
                        Logger2.warn("fps must be > 0");
                        return false;
                    }
                    int sign = frameIndex >= 0L ? 1 : -1;
                    long absFrames = Math.abs(frameIndex);
                    long fpsLong = fps;
                    long framesPerHour = 3600L * fpsLong;
                    int hours = (int) (absFrames / framesPerHour);
                    long hourRemainder = absFrames % framesPerHour;
                    long framesPerMinute = 60L * fpsLong;
                    int minutes = (int) (hourRemainder / framesPerMinute);
                    long minuteRemainder = hourRemainder % framesPerMinute;
                    int seconds = (int) (minuteRemainder / fpsLong);
                    int frame = (int) (minuteRemainder % fpsLong);
                    int minuteByte = sign < 0 ? minutes | 0x80 : minutes;
                    secondaryFrames = (long) (seconds & 0xff) << 8 | ((long) (hours % 24 & 0xff) << 24 | (long) (minuteByte & 0xff) << 16)
                            | frame & 0xff;
                } else {
                    secondaryFrames = 0L;
                }
            } else {
                secondaryFrames = 0L;
                timecode = 0L;
            }

            // Every frame refreshes the timing, recording state and both timecodes on the
            // properties object that sendVideo receives.
            captureProperties.setCapturePts(pts);
            captureProperties.setRecording(settingsIsRecordingInternal);
            captureProperties.setRecordRun(settingsRecordRun);
            captureProperties.setTimecode(timecode);
            captureProperties.setTimelapseTC(secondaryFrames);

            // stealthMode, flips, orientation, audioPresent and aspectRatio are refreshed only on
            // key frames; between key frames the properties keep the values from the last one.
            if (keyFrameSession) {
                captureProperties.setStealthMode((Boolean) settings.stealthMode.invoke());
                captureProperties.setVFlip((Boolean) settings.vFlip.invoke());
                captureProperties.setHFlip((Boolean) settings.hFlip.invoke());
                captureProperties.setOrientation(((Number) settings.orientation.invoke()).intValue());
                captureProperties.setAudioPresent((Boolean) settings.audioPresent.invoke());
                captureProperties.setAspectRatio((Size) settings.aspectRatio.invoke());
            }

            // Only a key frame can start sending; once recordingStarted is set, any frame
            // qualifies.
            if (manager.isActive() && (this.recordingStarted || keyFrameSession)) {
                PreviewMode mode = this.previewMode;
                // NORMAL sends every frame and INTERVAL only key frames; other modes fall through
                // to false.
                if (mode == PreviewMode.NORMAL || mode == PreviewMode.INTERVAL && keyFrameSession) {
                    final long presentationTime = timeSource.toStreamTime(pts);
                    captureProperties.setKeyFrame(keyFrameSession);
                    // The last argument labels the stream as width x height p fps, for example
                    // 1920x1080p30.
                    boolean sentSuccessfully = this.connection.sendVideo(
                            currentPacket,
                            presentationTime,
                            wallTime,
                            this.captureProperties,
                            this.videoCodecData,
                            this.formatChanged,
                            frameSize.getWidth() + "x" + frameSize.getHeight() + "p" + fps
                    );

                    // recordingStarted is set only by a successful send, and while it was false
                    // only a key frame could reach this point.
                    if ((!recordingStarted) && sentSuccessfully) {
                        recordingStarted = true;
                    }

                    // The session and format change flags clear only when a key frame carrying the
                    // change was accepted, so after failed sends the change is reported again.
                    if (sentSuccessfully && keyFrameSession
                            && captureProperties.isSessionChanged()) {
                        captureProperties.setSessionChanged(false);
                        formatChanged = false;
                    }

                    return sentSuccessfully;
                }
            }
        }
        return false;
    }

    /**
     * Resets the key-frame check and replaces captureProperties for the new session, using the
     * first video config and the current settings; restarted is true when a previous session
     * existed. Frame rates are rounded to whole numbers over 1, so 29.97 becomes 30/1.
     */
    public final void startSession(RecordingConfig recorderSession) {
        java.util.List audioTracks = recorderSession.audioConfigs;
        this.spsValidated = false;
        // first throws NoSuchElementException when videoConfigs is empty.
        VideoConfig videoTrack = (VideoConfig) CollectionsKt.first(recorderSession.videoConfigs);
        boolean restarted = captureProperties != null;
        captureProperties = new CaptureVideoProperties(
                System.currentTimeMillis(),
                !audioTracks.isEmpty(),
                false,
                false,
                ((Number) this.settingsProvider.orientation.invoke()).intValue(),
                ((Boolean) this.settingsProvider.stealthMode.invoke()).booleanValue(),
                (Size) this.settingsProvider.aspectRatio.invoke(),
                false,
                false,
                ((Boolean) this.settingsProvider.recordRun.invoke()).booleanValue(),
                true,
                false,
                restarted,
                new Pair<>(Integer.valueOf(kotlin.math.MathKt.roundToInt(videoTrack.captureFrameRate)), 1),
                new Pair<>(Integer.valueOf(kotlin.math.MathKt.roundToInt(videoTrack.playbackFrameRate)), 1),
                0L,
                0L,
                com.obrodex.android.remote.model.CaptureTimecodeGeneratorState.Unavailable,
                com.obrodex.android.remote.model.CaptureExternalSyncState.Unavailable,
                com.obrodex.android.remote.model.CaptureTallyState.None
        );

        // With no audio configs, streamFormat carries no audio format. Otherwise it takes 16-bit
        // little-endian samples with the first config's rate, and that config's channel count
        // fills both channel fields.
        if (audioTracks.isEmpty()) {
            this.streamFormat = new VideoStreamFormat(null, 0, 0, null, 0, 0, -1, 15);
        } else {
            AudioConfig firstAudio = (AudioConfig) CollectionsKt.first(audioTracks);
            PreviewAudioFormat audioFormat = PreviewAudioFormat.S16LE;
            int sampleRate = firstAudio.sampleRate;
            int channelCount = firstAudio.channels;
            this.streamFormat = new VideoStreamFormat(null, 0, 0, audioFormat, channelCount, channelCount, sampleRate, 7);
        }
    }

    /**
     * Handles live-stream formats only. It resets the key-frame check, records changes to frame
     * size and color standard, replaces both config buffers with read-only views of csd-0 and
     * csd-1, and rebuilds videoCodecData from their bytes.
     */
    public final void onVideoFormatChanged(MediaFormat format, StreamType streamType) {
        if (streamType != StreamType.LIVE_STREAM) {
            return;
        }

        this.spsValidated = false;

        // When a codec record already exists, the properties are marked session-changed; the first
        // format a handler sees leaves the flag alone.
        if (this.videoCodecData != null) {
            captureProperties.setSessionChanged(true);
        }

        byte[] sps0 = new byte[0];
        byte[] sps1 = new byte[0];
        int width = format.getInteger("width");
        int height = format.getInteger("height");
        final Size newFrameSize = new Size(width, height);
        int color_standard = format.getInteger("color-standard", -1);
        // A new frame size or a new color standard raises formatChanged; it stays set until a
        // successful key frame send clears it.
        if ((!Intrinsics.areEqual(this.frameSize, newFrameSize)) || (color_standard != colorStandard)) {
            this.formatChanged = true;
        }

        this.colorStandard = color_standard;
        this.frameSize = newFrameSize;

        // Config buffers default to empty, so a format missing csd-0 or csd-1 leaves no bytes
        // behind from the previous format.
        this.csd0Buffer = ByteBuffer.allocate(0);
        this.csd1Buffer = ByteBuffer.allocate(0);
        int sps_pps_size = 0;
        ByteBuffer sps = format.getByteBuffer("csd-0");
        if (sps != null) {
            ByteBuffer spsBuffer = sps.asReadOnlyBuffer();
            this.csd0Buffer = spsBuffer;
            sps0 = new byte[spsBuffer.remaining()];
            spsBuffer.get(sps0);
        }

        final ByteBuffer pps = format.getByteBuffer("csd-1");
        if (pps != null) {
            final ByteBuffer ppsBuffer = pps.asReadOnlyBuffer();
            this.csd1Buffer = ppsBuffer;
            sps1 = new byte[ppsBuffer.remaining()];
            ppsBuffer.get(sps1);
        }

        // Without csd-0 the record is the single byte 0x01, and packetBuffer and bufferReset are
        // left as they were.
        if (sps0.length == 0) {
            this.videoCodecData = new byte[]{0x01};
            return;
        }

        // The record starts with 1, then the csd-0 bytes at indices 5 to 7, then 0xFF and 0xE1,
        // then a two-byte length made of 0x00 and the csd-0 length minus 4. After that comes csd-0
        // from index 4 onward, leaving out its first four bytes.
        byte b1 = sps0[5];
        byte b2 = sps0[6];
        byte b3 = sps0[7];
        byte b4 = (byte) (sps0.length - 4);
        final byte[] prefix = new byte[]{1, b1, b2, b3, (byte) 0xFF, (byte) 0xE1, 0x00, b4};

        // A non-empty csd-1 adds the three bytes 1, 0x00 and its length minus 4, followed by its
        // bytes from index 4 onward.
        if (sps1.length == 0) {
            sps_pps_size = 0;
        } else {
            sps_pps_size = 3;
        }

        final byte[] suffix = new byte[sps_pps_size];
        if (sps_pps_size != 0) {
            final byte b6 = (byte) (sps1.length - 4);
            suffix[0] = (byte) 1;
            suffix[1] = 0x00;
            suffix[2] = b6;
            // Example: a 20-byte csd-0 and an 8-byte csd-1 give 8 + 16 + 3 + 4 = 31 bytes.
            byte[] concatPPS = kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(prefix, kotlin.collections.ArraysKt.copyOfRange(sps0, 4, sps0.length)), suffix);
            videoCodecData = kotlin.collections.ArraysKt.plus(concatPPS, kotlin.collections.ArraysKt.copyOfRange(sps1, 4,
            sps1.length));
        } else {
            videoCodecData = kotlin.collections.ArraysKt.plus(prefix, kotlin.collections.ArraysKt.copyOfRange(sps0, 4, sps0.length));
        }

        // Dropping packetBuffer and setting bufferReset makes the next key frame copy the new
        // config bytes into a fresh buffer.
        this.packetBuffer = ByteBuffer.allocateDirect(0);
        this.bufferReset = true;
        return;
    }

    /**
     * Stops audio forwarding and makes the next video send wait for a key frame; all other session
     * state is kept.
     */
    public final void stopCapture() {
        recordingStarted = false;
    }

}
