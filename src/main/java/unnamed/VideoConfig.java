/*
 * Video recording settings: codec, resolution, frame rates, bit depth, bitrate, color space and
 * stream options fixed at construction, plus mutable fields filled in afterwards.
 * applyVideoCodecProfile stores a codec profile and derives from it, and from the color space
 * settings, first the color transfer and then the color standard, so it must run again whenever
 * the profile changes. equals and hashCode cover exactly the constructor arguments, while toString
 * prints both groups.
 */
package unnamed;

import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.recorder.entity.VideoColorStandard;
import com.obrodex.android.recorder.entity.VideoColorTransfer;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.StreamType;
import kotlin.jvm.internal.Intrinsics;

public final class VideoConfig {
    public final VideoCodecFormat codecFormat;
    public final ColorSpaceProfile colorSpaceProfile;
    public final ColorSpaceTag colorSpaceTag;
    /**
     * Starts empty and, like every non-final field except isEnabled and orientationHint, is
     * excluded from equals and hashCode.
     */
    public String videoEncoderName;
    /**
     * isEnabled is mutable yet part of equals and hashCode, as is orientationHint, so changing
     * either alters the hash of a config held in a hash-based collection.
     */
    public boolean isEnabled;
    public final StreamType streamType;
    public final boolean isFragmented;
    public final boolean isFixedBitrate;
    public final boolean isColorSpaceTagged;
    public final boolean isHdrOrientationLocked;
    public final float maxBitrateScale;
    public final float videoIFrameInterval;
    public final int resolutionWidth;
    public final int resolutionHeight;
    public final float captureFrameRate;
    public final float playbackFrameRate;
    public final int bitDepth;
    public final int targetVideoBitrate;
    /**
     * Starts equal to the requested bitrate; unlike targetVideoBitrate, it can be changed
     * afterwards.
     */
    public int maxSupportedVideoBitrate;
    public VideoColorTransfer videoColorTransfer;
    public VideoColorStandard videoColorStandard;
    public int orientationHint;
    /**
     * Both profile fields start at -1, which applyVideoCodecProfile treats as having no profile.
     */
    public int videoCodecProfile;
    public int videoCodecProfileLevel;

    public VideoConfig(VideoCodecFormat codecFormat, int resolutionWidth, int resolutionHeight, float captureFrameRate, float playbackFrameRate, int bitDepth, int videoBitrate, float videoIFrameInterval, boolean isFixedBitrate, float maxBitrateScale, StreamType streamType, boolean isFragmented, boolean isEnabled, ColorSpaceTag colorSpaceTag, ColorSpaceProfile colorSpaceProfile, boolean isColorSpaceTagged, boolean isHdrOrientationLocked, int orientationHint) {
        this.codecFormat = codecFormat;
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.captureFrameRate = captureFrameRate;
        this.playbackFrameRate = playbackFrameRate;
        this.bitDepth = bitDepth;
        this.targetVideoBitrate = videoBitrate;
        this.videoIFrameInterval = videoIFrameInterval;
        this.isFixedBitrate = isFixedBitrate;
        this.maxBitrateScale = maxBitrateScale;
        this.streamType = streamType;
        this.isFragmented = isFragmented;
        this.isEnabled = isEnabled;
        this.colorSpaceTag = colorSpaceTag;
        this.colorSpaceProfile = colorSpaceProfile;
        this.isColorSpaceTagged = isColorSpaceTagged;
        this.isHdrOrientationLocked = isHdrOrientationLocked;
        this.orientationHint = orientationHint;

        // Fields not taken from arguments get fixed starting values: the requested bitrate doubles
        // as the initial supported maximum, and both color fields stay DEFAULT until
        // applyVideoCodecProfile runs.
        this.videoEncoderName =  "";
        this.maxSupportedVideoBitrate =  videoBitrate;
        this.videoColorStandard = VideoColorStandard.DEFAULT;
        this.videoColorTransfer = VideoColorTransfer.DEFAULT;
        this.videoCodecProfile =  -1;
        this.videoCodecProfileLevel =  -1;
    }

    /** Whether the capture rate differs from the playback rate (off-speed recording). */
    public final boolean getOffSpeed() {
        // Uses exact float inequality, so 29.97 captured for 30 playback already counts as
        // off-speed.
        return this.captureFrameRate != this.playbackFrameRate;
    }

    /** The capture rate over the playback rate: 2 for 48 fps captured for 24 fps playback. */
    public final float getSpeedFactor() {
        // This is float division: a playbackFrameRate of 0 gives Infinity, or NaN when
        // captureFrameRate is also 0.
        return this.captureFrameRate / this.playbackFrameRate;
    }

    /**
     * Stores the profile first, then derives videoColorTransfer and afterwards videoColorStandard,
     * which for untagged configs depends on the transfer just set. Example: untagged with mime
     * video/hevc and profile 4096 gives ST2084 and hence BT2020; untagged with mime video/avc and
     * profile 8 gives SDR_VIDEO and hence BT709.
     */
    public final void applyVideoCodecProfile(int i) {

        this.videoCodecProfile = i;

        // -1 resets both color fields to DEFAULT and skips the mime and tag logic entirely.
        if (i == -1) {
            this.videoColorTransfer = VideoColorTransfer.DEFAULT;
            this.videoColorStandard = VideoColorStandard.DEFAULT;
            return;
        }

        VideoColorTransfer videoColorTransfer_;
        // Tagged configs take the transfer from MediaUtils.getColorTransfer with the tag, codec
        // format and profile; untagged ones map the profile per mime type below.
        if (this.isColorSpaceTagged) {
            videoColorTransfer_ = MediaUtils.getColorTransfer(this.colorSpaceTag, this.codecFormat, i);
        } else {
            String mimeType = MediaUtils.getMimeType(this.codecFormat, this.colorSpaceProfile);

            // The switch reads this.videoCodecProfile, which already equals i; a profile not
            // listed for a mime type falls to that case's else branch.
            switch (mimeType) {
                // For APV only 4096 and 8192 give ST2084; every other profile, listed or not,
                // gives HLG rather than SDR_VIDEO.
                case "video/apv":
                    if (this.videoCodecProfile == 1) {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    } else if (this.videoCodecProfile == 4096) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else if (this.videoCodecProfile == 8192) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    }
                    break;
                case "video/avc":
                    // AVC has no ST2084 case: 16 gives HLG and everything else SDR_VIDEO.
                    if (this.videoCodecProfile == 16) {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    } else {
                        videoColorTransfer_ = VideoColorTransfer.SDR_VIDEO;
                    }
                    break;
                // AV1 and HEVC follow the same rule: 2 gives HLG, 4096 or 8192 give ST2084, and
                // anything else SDR_VIDEO.
                case "video/av01":
                    if (this.videoCodecProfile == 2) {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    } else if (this.videoCodecProfile == 4096) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else if (this.videoCodecProfile == 8192) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else {
                        videoColorTransfer_ = VideoColorTransfer.SDR_VIDEO;
                    }
                    break;
                case "video/hevc":
                    if (this.videoCodecProfile == 2) {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    } else if (this.videoCodecProfile == 4096) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else if (this.videoCodecProfile == 8192) {
                        videoColorTransfer_ = VideoColorTransfer.ST2084;
                    } else {
                        videoColorTransfer_ = VideoColorTransfer.SDR_VIDEO;
                    }
                    break;
                case "video/dolby-vision":
                    // Only these Dolby Vision profiles carry HLG; all others are treated as SDR
                    if (this.videoCodecProfile == 16 || this.videoCodecProfile == 64 || this.videoCodecProfile == 128
                            || this.videoCodecProfile == 256 || this.videoCodecProfile == 1024) {
                        videoColorTransfer_ = VideoColorTransfer.HLG;
                    } else {
                        videoColorTransfer_ = VideoColorTransfer.SDR_VIDEO;
                    }
                    break;
                default:
                    // An unrecognized mime type leaves both color fields unchanged, while
                    // videoCodecProfile already holds i.
                    Intrinsics.throwIllegalState("Unknown mime type ".concat(mimeType));
                    return;
            }
        }
        this.videoColorTransfer = videoColorTransfer_;

        VideoColorStandard videoColorStandard_ = VideoColorStandard.DEFAULT;
        if (this.isColorSpaceTagged) {
            // With a tag, the standard follows the tag alone: REC2020 maps to BT2020 and REC709 to
            // BT709; any other tag returns after the transfer has been set but before the standard
            // is.
            switch (this.colorSpaceTag) {
                case REC2020:
                    videoColorStandard_ = VideoColorStandard.BT2020;
                    break;

                case REC709:
                    videoColorStandard_ = VideoColorStandard.BT709;
                    break;

                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return;
            }
        } else {
            // Untagged, SDR_VIDEO implies BT709 and any other transfer implies BT2020.
            if (this.videoColorTransfer == VideoColorTransfer.SDR_VIDEO) {
                videoColorStandard_ = VideoColorStandard.BT709;
            } else {
                videoColorStandard_ = VideoColorStandard.BT2020;
            }
        }
        this.videoColorStandard = videoColorStandard_;
    }


    @Override
    public final boolean equals(Object obj) {
        // Compares exactly the constructor arguments, enums by identity and floats with
        // Float.compare, so NaN equals NaN while 0.0 differs from -0.0.
        return this == obj || ((obj instanceof VideoConfig) && this.codecFormat == ((VideoConfig) obj).codecFormat && this.resolutionWidth == ((VideoConfig) obj).resolutionWidth && this.resolutionHeight == ((VideoConfig) obj).resolutionHeight && Float.compare(this.captureFrameRate, ((VideoConfig) obj).captureFrameRate) == 0 && Float.compare(this.playbackFrameRate, ((VideoConfig) obj).playbackFrameRate) == 0 && this.bitDepth == ((VideoConfig) obj).bitDepth && this.targetVideoBitrate == ((VideoConfig) obj).targetVideoBitrate && Float.compare(this.videoIFrameInterval, ((VideoConfig) obj).videoIFrameInterval) == 0 && this.isFixedBitrate == ((VideoConfig) obj).isFixedBitrate && Float.compare(this.maxBitrateScale, ((VideoConfig) obj).maxBitrateScale) == 0 && this.streamType == ((VideoConfig) obj).streamType && this.isFragmented == ((VideoConfig) obj).isFragmented && this.isEnabled == ((VideoConfig) obj).isEnabled && this.colorSpaceTag == ((VideoConfig) obj).colorSpaceTag && this.colorSpaceProfile == ((VideoConfig) obj).colorSpaceProfile && this.isColorSpaceTagged == ((VideoConfig) obj).isColorSpaceTagged && this.isHdrOrientationLocked == ((VideoConfig) obj).isHdrOrientationLocked && this.orientationHint == ((VideoConfig) obj).orientationHint);
    }


    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, in the same order, leaving out the encoder and color
        // fields so that equal configs hash alike.
        int result = this.codecFormat.hashCode() * 31;
        result = TextUtils2.hashMix(this.resolutionWidth, result, 31);
        result = TextUtils2.hashMix(TextUtils2.hashMix(TextUtils2.hashMix(this.resolutionHeight, result, 31), this.captureFrameRate, 31), this.playbackFrameRate, 31);
        result = TextUtils2.hashMix(this.bitDepth, result, 31);
        result = TextUtils2.hashMix(HashUtil.mixBoolean(TextUtils2.hashMix(TextUtils2.hashMix(this.targetVideoBitrate, result, 31), this.videoIFrameInterval, 31), 31, this.isFixedBitrate), this.maxBitrateScale, 31);
        result = HashUtil.mixBoolean(HashUtil.mixBoolean((this.streamType.hashCode() + result) * 31, 31, this.isFragmented), 31, this.isEnabled);
        result = (this.colorSpaceTag.hashCode() + result) * 31;
        result = HashUtil.mixBoolean(HashUtil.mixBoolean((this.colorSpaceProfile.hashCode() + result) * 31, 31, this.isColorSpaceTagged), 31, this.isHdrOrientationLocked);
        return Integer.hashCode(this.orientationHint) + result;
    }


    @Override
    public final String toString() {
        // Profile fields are printed first; maxRecordingBitRate=300000000 is fixed text rather
        // than a field, and the isProxy label carries streamType.
        StringBuilder builder = TextUtils2.newBuilder("VideoConfig(videoCodecProfileLevel=", ", videoCodecProfile=",
                ", videoColorTransfer=", this.videoCodecProfileLevel, this.videoCodecProfile);
        builder.append(this.videoColorTransfer);
        builder.append(", videoColorStandard=");
        builder.append(this.videoColorStandard);
        builder.append(", videoBitrate=");
        TextUtils2.appendIntFields(this.targetVideoBitrate, this.maxSupportedVideoBitrate, ", maxSupportedVideoBitrate=",
                ", maxRecordingBitRate=300000000, isFragmented=", builder);
        return builder.append(this.isFragmented).append(", isProxy=").append(this.streamType)
                .append(", videoIFrameInterval=").append(this.videoIFrameInterval)
                .append(", targetVideoBitrate=").append(this.targetVideoBitrate).append(", bitDepth=").append(this.bitDepth)
                .append(", playbackFrameRate=").append(this.playbackFrameRate)
                .append(", captureFrameRate=").append(this.captureFrameRate)
                .append(", resolutionHeight=").append(this.resolutionHeight)
                .append(", resolutionWidth=").append(this.resolutionWidth)
                .append(", videoCodecFormat=").append(this.codecFormat)
                .append(", videoEncoderName='").append(this.videoEncoderName)
                .append("', orientationHint=").append(this.orientationHint).append(")").toString();
    }
}
