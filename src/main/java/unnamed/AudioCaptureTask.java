/*
 * Runs one of two jobs on an audio session, chosen by classId: 0 builds the capture pipeline and
 * any other value runs the capture loop. Setup uses a native capture for more than two channels,
 * and otherwise configures an AudioRecord. It then attaches an optional playback writer, calls
 * onStart and sets started. The loop reads 16-bit samples until running turns false and may echo
 * them to playback. It resamples and scales each read according to the model state and splits the
 * result into interleaved or per-channel byte buffers plus a monitor copy. Each result goes to
 * onFrame as an AudioPacket. Setup must run first, because the loop uses the audioCapture and
 * audioPlayer it assigns.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.media.AudioTimestamp;

import com.obrodex.android.recorder.entity.BasicAudioSources;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AudioCaptureTask implements Runnable {
    public AudioSession session;
    /**
     * Selects the job in run: 0 for setup, any other value for the capture loop.
     */
    public final int classId;

    public AudioCaptureTask(int classId) {
        this.classId = classId;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                AudioSession audioSession = this.session;
                AudioConfig audioConfig = audioSession.config;
                AudioCapture audioCapture;

                // More than two channels bypass AudioRecord and every check below.
                if (audioConfig.channels > 2) {
                    audioCapture = new NativeAudioCapture(audioSession.config);
                } else {
                    AudioDeviceInfo device = audioConfig.device;
                    AudioRecordCapture recordCapture = new AudioRecordCapture(1);
                    recordCapture.config = audioConfig;
                    recordCapture.timestamp = new AudioTimestamp();
                    int sampleRate = audioConfig.sampleRate;
                    int channels = audioConfig.channels;
                    // Channel masks: 16 = mono, 12 = stereo, 1 = default
                    int channelMask;
                    // A channel count other than 1, 2 or 4 reports through Errors.fail and
                    // returns, leaving audioCapture unset and onStart uncalled.
                    if (channels != 1) {
                        if (channels != 2) {
                            if (channels != 4) {
                                Errors.fail("Channel config not supported (" + channels + ") ");
                                return;
                            }
                            channelMask = 1;
                        } else {
                            channelMask = 12;
                        }
                    } else {
                        channelMask = 16;
                    }
                    int bitDepth = audioConfig.bitDepth;
                    // Only a 16-bit depth is accepted; any other depth returns before the
                    // AudioRecord is built.
                    if (bitDepth != 16) {
                        Errors.fail("Unsupported audio bit depth (" + bitDepth);
                        return;
                    }
                    // 2 = 16-bit PCM encoding
                    recordCapture.minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, 2);
                    if (device != null && channels == 4) {
                        Errors.fail("4 channels should use the native pipeline instead. ");
                        return;
                    }
                    BasicAudioSources source = audioConfig.source;
                    // Audio sources: 0 = default, 1 = mic, 5 = camcorder, 9 = unprocessed
                    int audioSource;
                    // The source is chosen by the enum's ordinal position, so reordering
                    // BasicAudioSources changes which source is used.
                    switch (source.ordinal()) {
                        case 0:
                            audioSource = 0;
                            break;
                        case 1:
                            audioSource = 1;
                            break;
                        case 2:
                            audioSource = 5;
                            break;
                        case 3:
                            audioSource = 9;
                            break;
                        default:
                            Errors.unreachable();
                            return;
                    }
                    // The record's buffer is exactly the minimum size reported for the same rate,
                    // mask and encoding.
                    AudioRecord record = new AudioRecord(audioSource, sampleRate, channelMask, 2, recordCapture.minBufferSize);
                    if (device != null) {
                        record.setPreferredDevice(device);
                    }
                    recordCapture.record = record;
                    // The fence orders the field stores above before the capture object is
                    // published to the session.
                    VarHandle.storeStoreFence();
                    audioCapture = recordCapture;
                }

                // Each failure path above returns before this point, so the session never receives
                // a half-built capture.
                audioSession.audioCapture = audioCapture;

                AudioConfig audioConfig2 = audioSession.config;

                // The player exists only when playback is enabled; the loop checks the same flag
                // before every use of it.
                if (audioConfig2.playbackEnabled) {
                    AudioTrackWriter audioTrackWriter = new AudioTrackWriter(audioConfig2);
                    audioTrackWriter.setVolume2(audioSession.volume);
                    audioSession.audioPlayer = audioTrackWriter;
                }

                // started is set only after onStart returns.
                audioSession.onStart.invoke();
                audioSession.started = true;
                return;
            }

            default: {
                AudioSession audioSession2 = this.session;

                // Capture starts first, then playback if it is enabled.
                audioSession2.audioCapture.start();

                if (audioSession2.config.playbackEnabled) {
                    audioSession2.audioPlayer.play2();
                }

                while (audioSession2.running) {
                    // Halving getBufferSize gives the number of 16-bit samples, and a fresh array
                    // is allocated on every pass.
                    int length = audioSession2.audioCapture.getBufferSize() / 2;

                    short[] samples = new short[length];
                    int read = audioSession2.audioCapture.read(samples);

                    // A read of zero or fewer samples is skipped, and the loop reads again while
                    // running stays true.
                    if (read > 0) {
                        // The capture timestamp is divided by 1000 and anchors the start time of
                        // the first packet.
                        long timestamp = audioSession2.audioCapture.getTimestamp() / 1000L;
                        AudioConfig audioConfig3 = audioSession2.config;
                        if (audioConfig3.playbackEnabled && audioConfig3.monitoring) {
                            audioSession2.audioPlayer.write2(samples, read);
                        }

                        ModelState modelState = audioSession2.state;

                        boolean visible = modelState.visible;
                        int bitDepth = modelState.bitDepth;
                        double duration = modelState.duration;
                        boolean enabled = modelState.enabled;
                        byte[] monitorBytes = ModelState.EMPTY_BYTES;
                        // sampleCount serves as the channel stride for splitting samples and
                        // filling the monitor buffer.
                        int stride = modelState.sampleCount;

                        int monitorLength = read * 2;
                        float opacity = modelState.opacity;
                        // opacity acts as the resampling ratio. For example, read 1024 gives
                        // monitorLength 2048; with opacity 2.0, byteCount is 1024 and outCount is
                        // 512.
                        float scaledBytes = monitorLength / opacity;
                        int byteCount = ComposeUtils.roundToIntFloat(scaledBytes);
                        float scaledSamples = scaledBytes / 2.0F;
                        int outCount = ComposeUtils.roundToIntFloat(scaledSamples);
                        long previousStart = modelState.startTime;
                        // transform supplies the channel count used for timing, separately from
                        // the capture config.
                        AudioConfig format = modelState.transform;
                        int channels = format.channels;

                        long end;
                        long start;
                        // On the first packet, start and end both become the timestamp minus the
                        // duration of the samples just read. For example, read 960, 2 channels,
                        // duration 20.0 and timestamp 100000 give 100000 - 480 * 20 = 90400.
                        if (previousStart < 1L) {
                            start = ComposeUtils.roundToLong(timestamp - read / channels * duration);
                            modelState.endTime = start;
                            modelState.startTime = start;
                            end = start;
                        } else {
                            // read / channels is integer division, so any remainder is dropped
                            // before multiplying by duration.
                            double elapsed = read / channels * duration;
                            end = ComposeUtils.roundToLong(modelState.endTime + elapsed);
                            // end advances by the input sample count and start by the resampled
                            // count, each divided by channels and multiplied by duration.
                            double advance = scaledSamples / format.channels * duration;
                            start = ComposeUtils.roundToLong(modelState.startTime + advance);
                        }
                        modelState.startTime = start;
                        modelState.endTime = end;

                        // Buffers are reused from a ring of 32 entries.
                        AudioBuffer[] tracks = modelState.tracks;
                        int index = modelState.flags;
                        AudioBuffer imageConfig = tracks[index];
                        // flags holds the next ring index and wraps from 31 back to 0.
                        modelState.flags = (index + 1) % 32;

                        // Ring arrays only grow, so a reused array may be longer than outCount.
                        if (((short[]) imageConfig.sampleBuffer).length < outCount) {
                            imageConfig.sampleBuffer = new short[outCount];
                        }

                        short[] outSamples = (short[]) imageConfig.sampleBuffer;

                        byte[] interleaved;
                        byte[] left;
                        byte[] right;
                        // bitDepth 1 fills one interleaved buffer. Any other value fills separate
                        // left and right arrays and leaves interleaved as the shared empty array.
                        if (bitDepth == 1) {
                            if (((byte[]) imageConfig.interleavedBuffer).length < byteCount) {
                                imageConfig.interleavedBuffer = new byte[byteCount];
                            }
                            interleaved = (byte[]) imageConfig.interleavedBuffer;
                            left = monitorBytes;
                            right = left;
                        } else {
                            // The left and right arrays are replaced together, and the list
                            // holding them is rebuilt at the same time.
                            if (((byte[]) imageConfig.leftBuffer).length < outCount) {
                                byte[][] buffers = new byte[2][];
                                byte[] leftBuffer = new byte[outCount];
                                imageConfig.leftBuffer = leftBuffer;
                                buffers[0] = leftBuffer;
                                byte[] rightBuffer = new byte[outCount];
                                imageConfig.rightBuffer = rightBuffer;
                                buffers[1] = rightBuffer;
                                List list = ComposeUtils.listOfVarargs(buffers);
                                imageConfig.pictureImageData = list;
                            }
                            left = (byte[]) imageConfig.leftBuffer;
                            right = (byte[]) imageConfig.rightBuffer;
                            interleaved = monitorBytes;
                        }

                        // Two bytes per sample are kept for stride 2 or more. Stride 1 gives four
                        // bytes, to match the doubled writes below, and monitoring off or any
                        // smaller stride gives zero.
                        if (!enabled || stride < 2) {
                            if (enabled && stride == 1) {
                                monitorLength = read * 4;
                            } else {
                                monitorLength = 0;
                            }
                        }

                        if (((byte[]) imageConfig.bgColor).length < monitorLength) {
                            imageConfig.bgColor = new byte[monitorLength];
                        }

                        // With monitoring off, monitorBytes stays the shared empty array.
                        if (enabled) {
                            monitorBytes = (byte[]) imageConfig.bgColor;
                        }

                        List channelBuffers;
                        if (visible) {
                            // The list is rebuilt if either array was replaced since it was made,
                            // so the packet gets the current arrays.
                            if (((List) imageConfig.pictureImageData).get(0) != (byte[]) imageConfig.leftBuffer || ((List) imageConfig.pictureImageData).get(1) != (byte[]) imageConfig.rightBuffer) {
                                List list = ComposeUtils.listOfVarargs(new byte[][]{(byte[]) imageConfig.leftBuffer, (byte[]) imageConfig.rightBuffer});
                                imageConfig.pictureImageData = list;
                            }
                            channelBuffers = (List) imageConfig.pictureImageData;
                        } else {
                            // Output that is not visible carries no channel list.
                            channelBuffers = EmptyList.INSTANCE;
                        }

                        for (int i8 = 0; i8 < outCount; i8++) {
                            // channel cycles with the stride; for example, stride 2 gives 0, 1, 0,
                            // 1.
                            int channel = i8 % stride;

                            byte low;
                            byte high;
                            // Without resampling, samples map one to one, and scale is applied in
                            // place to the input array, so the monitor copy below also gets the
                            // scaled values.
                            if (opacity == 1.0F) {
                                float scale = modelState.scale;
                                if (scale != 1.0F) {
                                    // Results outside the 16-bit range wrap around rather than
                                    // clamp.
                                    samples[i8] = (short) (int) (samples[i8] * scale);
                                }
                                short sample = samples[i8];
                                outSamples[i8] = sample;
                                // Bytes are split low first, then high.
                                low = (byte) (short) (sample & 0xff);
                                high = (byte) (sample >> 8);
                            } else {
                                // Interpolate between neighbouring samples of the same channel.
                                float position = i8 * opacity;
                                int base = (int) position;
                                int aligned;
                                // Steps forward to the first input index at or after the base
                                // position that belongs to the same channel; for example, stride
                                // 2, channel 1 and base 4 give 5.
                                for (aligned = base; aligned % stride != channel; aligned++) {}
                                int last = length - 1;
                                // Both indices are clamped to the last sample, so interpolation at
                                // the end reuses that sample.
                                int first = Math.min(aligned, last);
                                int next = Math.min(first + stride, last);
                                float fraction = position - base;
                                short firstSample = samples[first];
                                short nextSample = samples[next];
                                float scale2 = modelState.scale;
                                // This is a linear blend weighted by the fractional part, with
                                // scale applied to both neighbours; for example, fraction 0.25
                                // with samples 100 and 200 at scale 1 gives 125.
                                short mixed = (short) (int) (fraction * nextSample * scale2 + (1.0F - fraction) * firstSample * scale2);
                                outSamples[i8] = mixed;
                                low = (byte) (short) (mixed & 0xff);
                                high = (byte) (mixed >> 8);
                            }

                            if (visible) {
                                // With bitDepth 2, outputs 4 and 5 both land at offset 4, one in
                                // the left array and one in the right.
                                int offset = i8 / 2 * bitDepth;
                                if (channel == 0) {
                                    left[offset] = low;
                                    offset++;
                                    left[offset] = high;
                                } else {
                                    right[offset] = low;
                                    offset++;
                                    right[offset] = high;
                                }
                            } else {
                                int offset = i8 * 2;
                                interleaved[offset] = low;
                                interleaved[offset + 1] = high;
                            }

                            // Only indices inside the input array get a monitor copy. When
                            // resampling, the monitor takes the raw input sample at the same
                            // index, not the blended one.
                            if (enabled && i8 <= length - 1) {
                                if (opacity != 1.0F) {
                                    short sample = samples[i8];
                                    low = (byte) (short) (sample & 0xff);
                                    high = (byte) (sample >> 8);
                                }

                                // Stride 2 copies two bytes; any other stride writes the sample
                                // twice into four bytes.
                                if (stride == 2) {
                                    int offset = i8 * 2;
                                    monitorBytes[offset] = low;
                                    monitorBytes[offset + 1] = high;
                                } else {
                                    int offset = i8 * 4;
                                    monitorBytes[offset] = low;
                                    monitorBytes[offset + 1] = high;
                                    monitorBytes[offset + 2] = low;
                                    monitorBytes[offset + 3] = high;
                                }
                            }
                        }

                        // Copy the remaining unprocessed samples into the monitor buffer.
                        if (enabled && outCount < read && outCount <= read - 1) {
                            // When resampling produces fewer outputs than samples read, this tail
                            // fills the rest of the monitor buffer at the input length.
                            for (int i11 = outCount; i11 <= read - 1; i11++) {
                                short sample = samples[i11];
                                byte low = (byte) (short) (sample & 0xff);
                                byte high = (byte) (sample >> 8);
                                if (stride == 2) {
                                    int offset = i11 * 2;
                                    monitorBytes[offset] = low;
                                    monitorBytes[offset + 1] = high;
                                } else {
                                    int offset = i11 * 4;
                                    monitorBytes[offset] = low;
                                    monitorBytes[offset + 1] = high;
                                    monitorBytes[offset + 2] = low;
                                    monitorBytes[offset + 3] = high;
                                }
                            }
                        }

                        // The packet holds arrays from the ring, and the same arrays come back
                        // into use 32 reads later.
                        AudioPacket audioPacket = new AudioPacket(outSamples, byteCount, start, interleaved, channelBuffers, outCount, monitorBytes, end);
                        audioSession2.onFrame.invoke(audioPacket);
                    }
                }

                // Once running turns false, playback stops before capture does.
                if (audioSession2.config.playbackEnabled) {
                    audioSession2.audioPlayer.stop3();
                }

                audioSession2.audioCapture.stop();

                return;
            }
        }
    }
}
