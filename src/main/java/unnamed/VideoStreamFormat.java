/*
 * Immutable value describing a preview stream: the video codec, the frame rate as a
 * numerator/denominator pair, and the audio sample format, channel counts and sample rate. It
 * derives how many audio bytes belong to one video frame, and it compares, hashes and prints all
 * seven fields.
 */
package unnamed;

import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.remote.control.model.PreviewAudioFormat;

public final class VideoStreamFormat {
    public final MainMessages.VideoCodec videoCodec;
    /**
     * The frame rate is frameRateNum/frameRateDen frames per second, such as 25/1.
     */
    public final int frameRateNum;
    public final int frameRateDen;
    public final PreviewAudioFormat audioFormat;
    public final int audioNumChannelsToStream;
    /**
     * Only audioNumChannels enters getAudioBytesPerFrame; audioNumChannelsToStream is kept
     * separately.
     */
    public final int audioNumChannels;
    public final int audioSampleRate;

    public VideoStreamFormat(MainMessages.VideoCodec videoCodec, int frameRateNum, int frameRateDen, PreviewAudioFormat audioFormat, int audioNumChannelsToStream, int audioNumChannels, int audioSampleRate) {
        // A null codec or audio format throws NullPointerException here.
        videoCodec.getClass();
        audioFormat.getClass();
        this.videoCodec = videoCodec;
        this.frameRateNum = frameRateNum;
        this.frameRateDen = frameRateDen;
        this.audioFormat = audioFormat;
        this.audioNumChannelsToStream = audioNumChannelsToStream;
        this.audioNumChannels = audioNumChannels;
        this.audioSampleRate = audioSampleRate;
    }

    // Bits of i select which arguments take their default values.
    public VideoStreamFormat(MainMessages.VideoCodec videoCodec, int frameRateNum, int frameRateDen, PreviewAudioFormat audioFormat, int audioNumChannelsToStream, int audioNumChannels, int audioSampleRate, int i) {
        // Defaults per bit: 1 gives H264, 2 a numerator of 25, 4 a denominator of 1, 8 S16LE, 16
        // and 32 two channels each, and 64 a 48000 Hz rate; i = 127 ignores every passed value.
        this((i & 1) != 0 ? MainMessages.VideoCodec.VIDEO_CODEC_H264 : videoCodec, (i & 2) != 0 ? 25 : frameRateNum, (i & 4) != 0 ? 1 : frameRateDen, (i & 8) != 0 ? PreviewAudioFormat.S16LE : audioFormat, (i & 16) != 0 ? 2 : audioNumChannelsToStream, (i & 32) != 0 ? 2 : audioNumChannels, (i & 64) != 0 ? 48000 : audioSampleRate);
    }

    public final int getAudioBytesPerFrame() {
        // Samples per channel per frame are rounded up before being multiplied by the channel
        // count. At 48000 Hz and 25/1 this gives 1920, and 2 channels make 3840; at 30000/1001 it
        // is 1601.6, rounded up to 1602. The division is done in double, so a zero frameRateNum
        // gives infinity rather than an exception.
        int samplesPerFrame = (int) Math.ceil((double) this.audioSampleRate * this.frameRateDen / this.frameRateNum) * this.audioNumChannels;
        return this.audioFormat.getBytesPerSample() * samplesPerFrame;
    }

    public final int getAudioNumChannelsToStream() {
        return this.audioNumChannelsToStream;
    }

    public final int getFrameRateDen() {
        return this.frameRateDen;
    }

    public final int getFrameRateNum() {
        return this.frameRateNum;
    }

    public final MainMessages.VideoCodec getVideoCodec() {
        return this.videoCodec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoStreamFormat)) {
            return false;
        }
        VideoStreamFormat other = (VideoStreamFormat) o;
        // Codec and audio format are compared by identity, and the five ints by value.
        return this.videoCodec == other.videoCodec && this.frameRateNum == other.frameRateNum && this.frameRateDen == other.frameRateDen && this.audioFormat == other.audioFormat && this.audioNumChannelsToStream == other.audioNumChannelsToStream && this.audioNumChannels == other.audioNumChannels && this.audioSampleRate == other.audioSampleRate;
    }

    @Override
    public final int hashCode() {
        // Mixes the same seven fields that equals compares, so equal values hash alike.
        return Integer.hashCode(this.audioSampleRate) + CommonUtils.hashIntTimes(this.audioNumChannels, CommonUtils.hashIntTimes(this.audioNumChannelsToStream, (this.audioFormat.hashCode() + CommonUtils.hashIntTimes(this.frameRateDen, CommonUtils.hashIntTimes(this.frameRateNum, this.videoCodec.hashCode() * 31, 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("videoCodec: ");
        sb.append(this.videoCodec);
        sb.append(", frameRateNum: ");
        sb.append(this.frameRateNum);
        sb.append(", frameRateDen: ");
        sb.append(this.frameRateDen);
        sb.append(", audioFormat: ");
        sb.append(this.audioFormat);
        sb.append(", audioNumChannelsToStream: ");
        LogWriter.appendPair(this.audioNumChannelsToStream, this.audioNumChannels, ", audioNumChannels: ", ", audioSampleRate: ", sb);
        sb.append(this.audioSampleRate);
        return sb.toString();
    }
}
