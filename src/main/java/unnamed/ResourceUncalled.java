/*
 * Static helpers around video encoding and its UI. getMimeType turns a codec format and color
 * profile into a MIME type. selectEncoder uses it to pick a MediaCodec encoder for a VideoConfig,
 * then writes a bitrate cap and the chosen profile and level back into that config. getLevelName,
 * getProfileName and getColorTransfer read the same MediaCodec profile and level values for
 * display and for the color transfer. The rest stand alone: parcel field readers, index and size
 * checks, Compose helpers, array splicing, triangle area, binary search, StaticLayout building,
 * size choice and VideoConfig building. With no fields, no state is shared and no call order is
 * needed.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Context;
import android.graphics.Region;
import android.graphics.text.LineBreakConfig;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.recorder.entity.VideoColorTransfer;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.LiveStreamConfig;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.StreamType;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.gson.ReflectionAccessFilter$FilterResult;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Members of Resource that nothing calls, moved here unchanged; this file stays out of the build.
abstract class ResourceUncalled {
    /**
     * Returns the five bits that start at bit shift, because the shift binds tighter than the
     * mask: 928 (29 × 32) with shift 5 gives 29. The result is always 0 to 31, negative values
     * included, since the mask drops the sign bits that the arithmetic shift copies in.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Reads the integer key "profile" of the format, with 0 when the key is absent.
     */
    public static final int readProfile(MediaFormat mediaFormat) {
        int profile = 0;
        try {
            profile = mediaFormat.getInteger("profile", 0);
            Result.constructor_impl(Unit.INSTANCE);
            return profile;
        } catch (Throwable th) {
            // If getInteger throws, for example because the key holds a value of another type,
            // profile was never assigned, so 0 comes back here too. Callers can't tell a missing
            // profile from a failed read.
            DataHashUtil.createFailure(th);
            return profile;
        }
    }

    /**
     * A byte field is stored as a whole four-byte int and narrowed on the way out, so only its low
     * eight bits survive: a stored 300 comes back as 44.
     */
    public static byte readByte(int header, Parcel parcel) {
        ensureSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /**
     * Reads a binder field whose length readSize takes from the header. A zero length means no
     * binder was written, so null comes back and the position stays where it was.
     */
    public static IBinder readBinder(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // The position is set from the field's start plus its declared length rather than left
        // where readStrongBinder stopped, so the next read begins exactly at the next field.
        parcel.setDataPosition(dataPosition + size);
        return readStrongBinder;
    }

    /**
     * Returns a TextMeasurer2 kept in the composition. It is rebuilt only when the font family
     * resolver, density or layout direction read from the composition locals changes, or when the
     * cache size counts as changed. There is no cache size parameter: bit 1 of defaults set gives
     * 8, clear gives 0.
     */
    public static final TextMeasurer2 rememberTextMeasurer(int changed, Composer composer, int defaults) {
        int cacheSize;
        if ((defaults & 1) != 0) {
            cacheSize = 8;
        } else {
            cacheSize = 0;
        }
        ValueWrapperFactory fontFamilyResolverCompositionLocal = androidx.compose.ui.platform.n.k;
        Composer composerImpl = (Composer) composer;
        FontLoaderContract fontLoaderContract = (FontLoaderContract) composerImpl.consume(fontFamilyResolverCompositionLocal);
        DensityConversions density = (DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.n.n);
        // The cache-size term reads the low bits of changed. With changed 0, (0 ^ 6) = 6 > 4, so
        // the composer is asked whether the size differs from the stored one. With changed 4, (4 ^
        // 6) = 2 fails that test but (4 & 6) == 4 forces a rebuild. With changed 2 neither holds
        // and the term is false. The three changed calls before it always run, since | on booleans
        // does not short-circuit.
        boolean invalid = composerImpl.changed(fontLoaderContract) | composerImpl.changed(density)
                | composerImpl.changed(layoutDirection.ordinal())
                | ((changed & 0xe ^ 6) > 4 && composerImpl.changed(cacheSize) || (changed & 6) == 4);
        Object remembered = composerImpl.rememberedValue();
        // Composer.Empty marks a slot that was never filled, so the first composition always
        // builds a measurer.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            TextMeasurer2 textMeasurer = new TextMeasurer2();
            remembered = textMeasurer;
            textMeasurer.fontFamilyResolver = fontLoaderContract;
            textMeasurer.density = density;
            textMeasurer.layoutDirection = layoutDirection;
            DrawContext layoutCache = null;
            Object cache = null;
            // With size 0 there is no layout cache and layoutCache stays null. Size 1 makes a
            // DrawContext without a BoundedCache. Any larger size, such as the default 8, gives it
            // a BoundedCache built with that size.
            if (cacheSize > 0) {
                layoutCache = new DrawContext(12);
                if (cacheSize != 1) {
                    cache = new BoundedCache(cacheSize);
                }
                layoutCache.cache = cache;
                // The fence orders the write of cache into the DrawContext before the store that
                // hands the DrawContext to the measurer.
                VarHandle.storeStoreFence();
            }
            textMeasurer.layoutCache = layoutCache;
            // The fence orders the writes to the measurer's fields before the store that makes it
            // the remembered value.
            VarHandle.storeStoreFence();
            // Storing the new measurer in the slot means the next composition finds it and
            // rebuilds only when invalid is true again.
            composerImpl.updateRememberedValue(remembered);
        }
        return (TextMeasurer2) remembered;
    }

    /**
     * Picks an encoder for the config's MIME type and size. It returns the encoder with a flag
     * saying whether a match for the size was found. As side effects it sets
     * maxSupportedVideoBitrate and, when a profile fits, the config's profile and level. capLevel,
     * read from isHdrOrientationLocked, limits HEVC levels to 131072.
     */
    public static final Pair selectEncoder(VideoConfig videoConfig) {
        videoConfig.getClass();
        int height = videoConfig.resolutionHeight;
        int width = videoConfig.resolutionWidth;
        int bitDepth = videoConfig.bitDepth;
        boolean capLevel = videoConfig.isHdrOrientationLocked;
        VideoCodecFormat videoCodecFormat = videoConfig.codecFormat;
        String mimeType = getMimeType(videoCodecFormat, videoConfig.colorSpaceProfile);
        // MediaCodecList(1) lists all codecs (ALL_CODECS), not only the regular ones. Aliases are
        // dropped so one encoder isn't weighed twice under two names, and only encoders that list
        // the MIME type stay.
        MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
        codecInfos.getClass();
        ArrayList encoders = new ArrayList<>();
        int levelIndex = 0;
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (mediaCodecInfo.isEncoder() && !mediaCodecInfo.isAlias()) {
                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                supportedTypes.getClass();
                if (ArrayCopy.containsElement(mimeType, supportedTypes)) {
                    encoders.add(mediaCodecInfo);
                }
            }
        }
        // State kept across candidates: bestEncoder is the winner of the size-and-bitrate tier and
        // selectedEncoder is the fallback. hardwareFound says whether a hardware encoder passed
        // that tier, and sizeSupported whether the fallback was first taken among encoders that
        // can do the size.
        boolean hardwareFound = false;
        int sizeSupported = 0;
        MediaCodecInfo bestEncoder = null;
        MediaCodecInfo selectedEncoder = null;
        // Candidates fall into three tiers. Best: the size is supported and the target bitrate
        // lies in the encoder's range, and the highest bitrate ceiling wins, except that a
        // "secure" name can only become the fallback. Fallback when the size fits but the bitrate
        // doesn't: the highest bitrate ceiling. Fallback when the size doesn't fit: the highest
        // supported height, used only while no best encoder exists.
        for (MediaCodecInfo candidate : (ArrayList<MediaCodecInfo>) encoders) {
            // Once a hardware encoder has passed the size and bitrate test, software encoders
            // after it are skipped. From then on only hardware ones get through, so the flag stays
            // true.
            if (hardwareFound && !candidate.isHardwareAccelerated()) {
                continue;
            }
            MediaCodecInfo.VideoCapabilities videoCapabilities = candidate.getCapabilitiesForType(mimeType).getVideoCapabilities();
            // An encoder that has no video capabilities for the MIME type can't be compared and is
            // passed over.
            if (videoCapabilities == null) {
                continue;
            }
            // supportsSize decides whether the encoder handles width × height for the MIME type,
            // which splits candidates into the size-fits and size-misses tiers.
            if (MediaCodecUtils.supportsSize(candidate, new Size(width, height), mimeType)) {
                // The target bitrate must lie within the encoder's bitrate range, both bounds
                // included.
                if (videoCapabilities.getBitrateRange().contains(Integer.valueOf(videoConfig.targetVideoBitrate))) {
                    hardwareFound = candidate.isHardwareAccelerated();
                    MediaCodecInfo.CodecCapabilities capabilitiesForType;
                    MediaCodecInfo.VideoCapabilities bestCapabilities;
                    Range<Integer> bitrateRange;
                    Integer upper;
                    int bestMaxBitrate;
                    if (bestEncoder != null && (capabilitiesForType = bestEncoder.getCapabilitiesForType(mimeType)) != null
                            && (bestCapabilities = capabilitiesForType.getVideoCapabilities()) != null
                            && (bitrateRange = bestCapabilities.getBitrateRange()) != null
                            && (upper = bitrateRange.getUpper()) != null) {
                        bestMaxBitrate = upper;
                    } else {
                        bestMaxBitrate = 0;
                    }
                    // bestMaxBitrate is the current best's bitrate ceiling, or 0 with no best, so
                    // the first passing candidate always wins. A later one needs a strictly higher
                    // ceiling: against a best at 100000000, a candidate at 100000000 is skipped
                    // and one at 120000000 is taken.
                    if (bestMaxBitrate >= ((Number) videoCapabilities.getBitrateRange().getUpper()).intValue()) {
                        continue;
                    }
                    String name = candidate.getName();
                    name.getClass();
                    // A candidate whose name contains "secure" never becomes bestEncoder. It
                    // becomes selectedEncoder only when nothing is selected yet, and otherwise it
                    // is skipped.
                    if (!StringExtensionsKt.containsText(name, "secure", false)) {
                        bestEncoder = candidate;
                        continue;
                    }
                    if (selectedEncoder != null) {
                        continue;
                    }
                } else {
                    // If nothing is selected yet, this candidate becomes the fallback and
                    // sizeSupported is set. Otherwise it replaces the selected encoder only with a
                    // strictly higher bitrate ceiling.
                    if (selectedEncoder == null) {
                        selectedEncoder = candidate;
                        sizeSupported = 1;
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = selectedEncoder.getCapabilitiesForType(mimeType);
                    MediaCodecInfo.VideoCapabilities selectedCapabilities;
                    Range<Integer> bitrateRange;
                    Integer upper;
                    int selectedMaxBitrate;
                    if (capabilitiesForType != null
                            && (selectedCapabilities = capabilitiesForType.getVideoCapabilities()) != null
                            && (bitrateRange = selectedCapabilities.getBitrateRange()) != null
                            && (upper = bitrateRange.getUpper()) != null) {
                        selectedMaxBitrate = upper;
                    } else {
                        selectedMaxBitrate = 0;
                    }
                    if (((Number) videoCapabilities.getBitrateRange().getUpper()).intValue() <= selectedMaxBitrate) {
                        continue;
                    }
                }
            } else {
                // An encoder that can't do the size is ignored once a best encoder exists.
                // Otherwise the first one is taken, and later ones replace it only with a strictly
                // higher supported height.
                if (bestEncoder != null) {
                    continue;
                }
                if (selectedEncoder != null) {
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = selectedEncoder.getCapabilitiesForType(mimeType);
                    MediaCodecInfo.VideoCapabilities selectedCapabilities;
                    Range<Integer> supportedHeights;
                    Integer upper;
                    int selectedMaxHeight;
                    if (capabilitiesForType != null
                            && (selectedCapabilities = capabilitiesForType.getVideoCapabilities()) != null
                            && (supportedHeights = selectedCapabilities.getSupportedHeights()) != null
                            && (upper = supportedHeights.getUpper()) != null) {
                        selectedMaxHeight = upper;
                    } else {
                        selectedMaxHeight = 0;
                    }
                    if (((Number) videoCapabilities.getSupportedHeights().getUpper()).intValue() <= selectedMaxHeight) {
                        continue;
                    }
                }
            }
            // Reached by candidates that won their comparison in a fallback tier, and by a secure
            // encoder when nothing was selected.
            selectedEncoder = candidate;
        }
        // A best encoder always overrides the fallback, whatever the fallback's ceiling or height.
        if (bestEncoder != null) {
            selectedEncoder = bestEncoder;
        }
        // sizeMatched is true with a best encoder, or when the fallback was first picked in the
        // size-fits tier. It becomes the second value of the returned Pair.
        boolean sizeMatched = bestEncoder != null || sizeSupported != 0;
        // If no encoder lists the MIME type, selectedEncoder is null here and getClass throws
        // NullPointerException.
        selectedEncoder.getClass();
        MediaCodecInfo.CodecCapabilities capabilities = selectedEncoder.getCapabilitiesForType(mimeType);
        MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
        Range<Integer> bitrateRange;
        Integer upper;
        int maxBitrate;
        if (videoCapabilities != null && (bitrateRange = videoCapabilities.getBitrateRange()) != null
                && (upper = bitrateRange.getUpper()) != null) {
            maxBitrate = upper;
        } else {
            maxBitrate = 0;
        }
        // The cap is the encoder's bitrate ceiling, at most 300000000. A ceiling of 400000000 is
        // stored as 300000000, one of 120000000 as it is, and a missing range as 0.
        videoConfig.maxSupportedVideoBitrate = Math.min(300000000, maxBitrate);
        // A requestedProfile below 0 means no profile was asked for. The first top-ranked profile
        // found then ends the search.
        int requestedProfile = videoConfig.videoCodecProfile;
        // profileLevels comes from the chosen encoder's capabilities, so the profile and level are
        // chosen for that encoder only.
        MediaCodecInfo.CodecProfileLevel[] codecProfileLevelArr = capabilities.profileLevels;
        codecProfileLevelArr.getClass();
        int length = codecProfileLevelArr.length;
        int bestRank = -1;
        // Walks the encoder's profile-level pairs. A pair with exactly the requested profile is
        // applied and ends the loop. Otherwise a per-MIME table ranks the profile. A low rank (2,
        // or 3 for one Dolby Vision profile) and a middle rank (5) are applied only when they beat
        // bestRank, which starts at -1. A top profile is applied at once and ends the loop when no
        // profile was requested. When nothing fits, the config keeps the profile and level it had.
        levels: while (levelIndex < length) {
            MediaCodecInfo.CodecProfileLevel codecProfileLevel = codecProfileLevelArr[levelIndex];
            int profile = codecProfileLevel.profile;
            // The level ceiling applied for the HEVC format when capLevel holds.
            int maxLevel = 131072;
            if (requestedProfile != profile) {
                nextLevel: {
                    rankFive: {
                        rankUnchanged: {
                            rankTwo: {
                                // The MIME switch compares hash codes and then the string itself,
                                // so an unknown MIME type leaves the pair unranked.
                                switch (mimeType.hashCode()) {
                                    case -1851077871:
                                        {
                                            if (!mimeType.equals("video/dolby-vision")) {
                                                break;
                                            }
                                            // Dolby Vision levels come from pixel count and frame
                                            // rate, not from the pair. Up to 921600 pixels (1280 ×
                                            // 720) gives 1 at 24 fps or less and 2 above. Up to
                                            // 2073600 (1920 × 1080) gives 4, 8 or 16 for 24, 30
                                            // and above. Larger sizes give 32 to 512 for 24, 30,
                                            // 48, 60 and above. At 3840 × 2160 and 25 fps: 8294400
                                            // pixels and 25 > 24 give 64, which getLevelName names
                                            // "UHD 30".
                                            float frameRate = videoConfig.playbackFrameRate;
                                            int pixels = width * height;
                                            int dolbyVisionLevel;
                                            if (pixels <= 921600) {
                                                if (frameRate <= 24.0F) {
                                                    dolbyVisionLevel = 1;
                                                } else {
                                                    dolbyVisionLevel = 2;
                                                }
                                            } else if (pixels <= 2073600) {
                                                if (frameRate <= 24.0F) {
                                                    dolbyVisionLevel = 4;
                                                } else if (frameRate <= 30.0F) {
                                                    dolbyVisionLevel = 8;
                                                } else {
                                                    dolbyVisionLevel = 16;
                                                }
                                            } else if (frameRate <= 24.0F) {
                                                dolbyVisionLevel = 32;
                                            } else if (frameRate <= 30.0F) {
                                                dolbyVisionLevel = 64;
                                            } else if (frameRate <= 48.0F) {
                                                dolbyVisionLevel = 128;
                                            } else if (frameRate <= 60.0F) {
                                                dolbyVisionLevel = 256;
                                            } else {
                                                dolbyVisionLevel = 512;
                                            }
                                            // 10-bit Dolby Vision with HEVC ranks profile 16 (DV
                                            // HE DTR) at 2, 128 (DV HE DTB) at 3 and 64 (DV HE
                                            // DTH) at 5, and takes 256 (DV HE ST) at once. With
                                            // AV1 only 1024 (DV AV 110) counts, and it is taken at
                                            // once.
                                            if (bitDepth != 8) {
                                                if (bitDepth == 10) {
                                                    switch (videoCodecFormat) {
                                                        case HEVC:
                                                            {
                                                                int candidateProfile = codecProfileLevel.profile;
                                                                if (candidateProfile != 16) {
                                                                    if (candidateProfile != 64) {
                                                                        if (candidateProfile != 128) {
                                                                            if (candidateProfile != 256) {
                                                                                break;
                                                                            }
                                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                            videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                            if (requestedProfile < 0) {
                                                                                // break levels leaves the whole loop with this
                                                                                // profile in place. When a profile was requested,
                                                                                // the loop goes on looking for an exact match
                                                                                // instead.
                                                                                break levels;
                                                                            }
                                                                            break;
                                                                        }
                                                                        if (bestRank < 3) {
                                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                            videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                            bestRank = 3;
                                                                        }
                                                                        break;
                                                                    }
                                                                    if (bestRank < 5) {
                                                                        videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                        videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                        // break rankFive jumps to the statement that records
                                                                        // bestRank = 5 before the next pair.
                                                                        break rankFive;
                                                                    }
                                                                    break;
                                                                }
                                                                if (bestRank < 2) {
                                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                    videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                    bestRank = 2;
                                                                }
                                                                break;
                                                            }
                                                        case AV1:
                                                            {
                                                                int candidateProfile = codecProfileLevel.profile;
                                                                if (candidateProfile == 1024) {
                                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                    videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                    if (requestedProfile < 0) {
                                                                        break levels;
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                    break;
                                                }
                                                // Only 8 and 10 bit are handled. Any other bit depth
                                                // ends the search with
                                                // IllegalStateException("Unknown bit depth").
                                                Intrinsics.throwIllegalState("Unknown bit depth");
                                                return null;
                                            }
                                            // 8-bit Dolby Vision with HEVC ranks profile 4 (DV HE
                                            // DER) at 2 and 8 (DV HE DEN) at 5, and takes 32 at
                                            // once. With H264 it ranks 2 (DV AV PEN) at 2 and 1
                                            // (DV AV PER) at 5, and takes 512 (DV AV SE) at once.
                                            switch (videoCodecFormat) {
                                                case HEVC:
                                                    {
                                                        int candidateProfile = codecProfileLevel.profile;
                                                        int rank;
                                                        if (candidateProfile != 4) {
                                                            if (candidateProfile != 8) {
                                                                if (candidateProfile != 32) {
                                                                    break;
                                                                }
                                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                if (requestedProfile < 0) {
                                                                    break levels;
                                                                }
                                                                break;
                                                            }
                                                            rank = 5;
                                                            if (bestRank >= 5) {
                                                                break;
                                                            }
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                        } else {
                                                            rank = 2;
                                                            if (bestRank >= 2) {
                                                                break;
                                                            }
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                        }
                                                        // The 8-bit HEVC ranks are recorded here directly
                                                        // rather than through the labels.
                                                        bestRank = rank;
                                                        break;
                                                    }
                                                case H264:
                                                    {
                                                        int candidateProfile = codecProfileLevel.profile;
                                                        if (candidateProfile != 1) {
                                                            if (candidateProfile != 2) {
                                                                if (candidateProfile != 512) {
                                                                    break;
                                                                }
                                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                if (requestedProfile < 0) {
                                                                    break levels;
                                                                }
                                                                break;
                                                            }
                                                            if (bestRank < 2) {
                                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                                videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                                bestRank = 2;
                                                            }
                                                            break;
                                                        }
                                                        if (bestRank < 5) {
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = dolbyVisionLevel;
                                                            break rankFive;
                                                        }
                                                        break;
                                                    }
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                    // AV1 stores the encoder's own level. 8 bit: only profile 1
                                    // (Main 8) counts, and it is taken at once. 10 bit: Main 10
                                    // (2) ranks 2, Main 10 HDR10 (4096) ranks 5, and Main 10
                                    // HDR10Plus (8192) is taken at once. The names are those of
                                    // getProfileName.
                                    case -1662735862:
                                        {
                                            if (!mimeType.equals("video/av01")) {
                                                break;
                                            }
                                            if (bitDepth != 8) {
                                                if (bitDepth == 10) {
                                                    int candidateProfile = codecProfileLevel.profile;
                                                    if (candidateProfile != 2) {
                                                        if (candidateProfile != 4096) {
                                                            if (candidateProfile != 8192) {
                                                                break;
                                                            }
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                            if (requestedProfile < 0) {
                                                                break levels;
                                                            }
                                                            break;
                                                        }
                                                        if (bestRank < 5) {
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                            break rankFive;
                                                        }
                                                        break;
                                                    }
                                                    if (bestRank < 2) {
                                                        videoConfig.applyVideoCodecProfile(candidateProfile);
                                                        videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                        // break rankTwo jumps to the statement that sets
                                                        // bestRank to 2.
                                                        break rankTwo;
                                                    }
                                                    break;
                                                }
                                                Intrinsics.throwIllegalState("Unknown bit depth");
                                                return null;
                                            }
                                            int candidateProfile = codecProfileLevel.profile;
                                            if (candidateProfile == 1) {
                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                if (requestedProfile < 0) {
                                                    break levels;
                                                }
                                            }
                                            break;
                                        }
                                    // HEVC uses the same profile table as AV1, with Main (1) taken
                                    // at once for 8 bit, but every stored level passes the
                                    // capLevel ceiling.
                                    case -1662541442:
                                        {
                                            if (!mimeType.equals("video/hevc")) {
                                                break;
                                            }
                                            if (bitDepth != 8) {
                                                if (bitDepth == 10) {
                                                    int candidateProfile = codecProfileLevel.profile;
                                                    if (candidateProfile != 2) {
                                                        if (candidateProfile != 4096) {
                                                            if (candidateProfile != 8192) {
                                                                break;
                                                            }
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            int profileLevel = codecProfileLevel.level;
                                                            // With capLevel, a level above 131072 is lowered to
                                                            // it: 262144 becomes 131072 and 65536 stays.
                                                            // getLevelName names these "5.2", "5.1" and "5.1".
                                                            if (capLevel && profileLevel > 131072) {
                                                                profileLevel = 131072;
                                                            }
                                                            videoConfig.videoCodecProfileLevel = profileLevel;
                                                            if (requestedProfile < 0) {
                                                                break levels;
                                                            }
                                                            break;
                                                        }
                                                        if (bestRank < 5) {
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            int profileLevel = codecProfileLevel.level;
                                                            if (capLevel && profileLevel > 131072) {
                                                                profileLevel = 131072;
                                                            }
                                                            videoConfig.videoCodecProfileLevel = profileLevel;
                                                            break rankFive;
                                                        }
                                                        break;
                                                    }
                                                    if (bestRank < 2) {
                                                        videoConfig.applyVideoCodecProfile(candidateProfile);
                                                        int profileLevel = codecProfileLevel.level;
                                                        if (capLevel && profileLevel > 131072) {
                                                            profileLevel = 131072;
                                                        }
                                                        videoConfig.videoCodecProfileLevel = profileLevel;
                                                        break rankTwo;
                                                    }
                                                    break;
                                                }
                                                Intrinsics.throwIllegalState("Unknown bit depth");
                                                return null;
                                            }
                                            int candidateProfile = codecProfileLevel.profile;
                                            if (candidateProfile == 1) {
                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                int profileLevel = codecProfileLevel.level;
                                                if (capLevel && profileLevel > 131072) {
                                                    profileLevel = 131072;
                                                }
                                                videoConfig.videoCodecProfileLevel = profileLevel;
                                                if (requestedProfile < 0) {
                                                    break levels;
                                                }
                                            }
                                            break;
                                        }
                                    case 1331836563:
                                        // For APV, an 8-bit config leaves every pair unranked,
                                        // without an error. 10 bit: 422 10 (1) ranks 2, 422 10
                                        // HDR10 (4096) ranks 5, and 422 10 HDR10Plus (8192) is
                                        // taken at once. Other depths throw.
                                        if (!mimeType.equals("video/apv") || bitDepth == 8) {
                                            break;
                                        }
                                        if (bitDepth == 10) {
                                            int candidateProfile = codecProfileLevel.profile;
                                            if (candidateProfile != 1) {
                                                if (candidateProfile != 4096) {
                                                    if (candidateProfile != 8192) {
                                                        break;
                                                    }
                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                    videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                    if (requestedProfile < 0) {
                                                        break levels;
                                                    }
                                                    break;
                                                }
                                                if (bestRank < 5) {
                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                    videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                    break rankFive;
                                                }
                                                break;
                                            }
                                            if (bestRank < 2) {
                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                break rankTwo;
                                            }
                                            break;
                                        }
                                        Intrinsics.throwIllegalState("Unknown bit depth");
                                        return null;
                                    // AVC 8 bit: Baseline (1) ranks 2, profile 2 ranks 5, and High
                                    // (8) is taken at once. 10 bit: High 10 (16) ranks 2, High 422
                                    // (32) ranks 5, and High 444 (64) is taken at once.
                                    case 1331836730:
                                        {
                                            if (!mimeType.equals("video/avc")) {
                                                break;
                                            }
                                            if (bitDepth != 8) {
                                                if (bitDepth == 10) {
                                                    int candidateProfile = codecProfileLevel.profile;
                                                    if (candidateProfile != 16) {
                                                        if (candidateProfile != 32) {
                                                            if (candidateProfile != 64) {
                                                                break;
                                                            }
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                            if (requestedProfile < 0) {
                                                                break levels;
                                                            }
                                                            break;
                                                        }
                                                        if (bestRank < 5) {
                                                            videoConfig.applyVideoCodecProfile(candidateProfile);
                                                            videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                            break rankFive;
                                                        }
                                                        break;
                                                    }
                                                    if (bestRank < 2) {
                                                        videoConfig.applyVideoCodecProfile(candidateProfile);
                                                        videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                        bestRank = 2;
                                                    }
                                                    break;
                                                }
                                                Intrinsics.throwIllegalState("Unknown bit depth");
                                                return null;
                                            }
                                            int candidateProfile = codecProfileLevel.profile;
                                            if (candidateProfile != 1) {
                                                if (candidateProfile != 2) {
                                                    if (candidateProfile != 8) {
                                                        break;
                                                    }
                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                    videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                    if (requestedProfile < 0) {
                                                        break levels;
                                                    }
                                                    break;
                                                }
                                                if (bestRank < 5) {
                                                    videoConfig.applyVideoCodecProfile(candidateProfile);
                                                    videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                    break rankFive;
                                                }
                                                break;
                                            }
                                            if (bestRank < 2) {
                                                videoConfig.applyVideoCodecProfile(candidateProfile);
                                                videoConfig.videoCodecProfileLevel = codecProfileLevel.level;
                                                break rankTwo;
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                // Plain breaks out of the switch land here and skip both rank
                                // updates, so an unranked or losing pair changes nothing.
                                break rankUnchanged;
                            }
                            // Reached only through break rankTwo.
                            bestRank = 2;
                        }
                        break nextLevel;
                    }
                    // Reached only through break rankFive.
                    bestRank = 5;
                }
                // Each pair that is neither an exact match nor a top profile that ends the loop
                // moves on to the next index.
                levelIndex++;
                continue;
            }
            // An exact match for the requested profile uses the pair's level. The level is capped
            // at 131072 when capLevel holds and the format is HEVC, which includes Dolby Vision,
            // since that MIME type comes from the HEVC format.
            videoConfig.applyVideoCodecProfile(profile);
            VideoCodecFormat format = VideoCodecFormat.HEVC;
            int profileLevel = codecProfileLevel.level;
            videoConfig.videoCodecProfileLevel = videoCodecFormat == format
                    ? !capLevel || profileLevel <= 131072 ? profileLevel : maxLevel
                    : profileLevel;
            break;
        }
        return new Pair<>(selectedEncoder, sizeMatched);
    }

    /**
     * Copies the four edges of bounds into a new InsetsValues. The fence orders those field writes
     * before any later store of the returned reference.
     */
    public static final InsetsValues createBackwardAllocator(IntBounds bounds) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        InsetsValues insetsValues = new InsetsValues();
        insetsValues.left = left;
        insetsValues.top = top;
        insetsValues.right = right;
        insetsValues.bottom = bottom;
        VarHandle.storeStoreFence();
        return insetsValues;
    }

    /**
     * Turns a stored stream entry into its config by type. RTMP is tested first, so an RTMP entry
     * always becomes an RtmpStreamConfig, whatever its name. A non-RTMP entry with the cloud
     * service's name becomes a CloudStreamConfig built from identifier and quality alone. SRT
     * becomes an SrtStreamConfig, which also carries identifier.
     */
    public static final LiveStreamConfig getUseCase1To(LiveStream fq) {
        fq.getClass();
        String str = fq.extras;
        String str2 = fq.servers;
        LiveStreamService.Type type = fq.type;
        LiveStreamService.Type rtmp = LiveStreamService.Type.RTMP;
        String str3 = fq.name;
        if (type == rtmp) {
            String str4 = fq.label;
            // A null result from parsing the server string becomes an empty list. Extras do the
            // same, and are also empty when the extras string is null.
            List listM = PlatformUtils.parseServerList(str2);
            List list = listM == null ? EmptyList.INSTANCE : listM;
            String str5 = fq.streamKey;
            LiveStreamQuality quality = fq.quality;
            int i = fq.selectedIndex;
            boolean enabled = fq.enabled;
            List extras;
            if (str != null) {
                extras = PlatformUtils.parseList(str);
                if (extras == null) {
                    extras = EmptyList.INSTANCE;
                }
                if (extras == null) {
                    extras = EmptyList.INSTANCE;
                }
            } else {
                extras = EmptyList.INSTANCE;
            }
            String str6 = fq.notes;
            return new RtmpStreamConfig(str3, str4, list, str5, quality, i, enabled, extras, str6);
        }
        // areEqual accepts a null name, which simply fails the test.
        if (Intrinsics.areEqual(str3, "Blackmagic Cloud")) {
            return new CloudStreamConfig(fq.identifier, fq.quality);
        }
        if (type == LiveStreamService.Type.SRT) {
            String str7 = fq.name;
            String str8 = fq.label;
            String str9 = fq.identifier;
            List listM2 = PlatformUtils.parseServerList(str2);
            List list2 = listM2 == null ? EmptyList.INSTANCE : listM2;
            String str10 = fq.streamKey;
            LiveStreamQuality quality = fq.quality;
            int i2 = fq.selectedIndex;
            boolean enabled = fq.enabled;
            List extras;
            if (str != null) {
                extras = PlatformUtils.parseList(str);
                if (extras == null) {
                    extras = EmptyList.INSTANCE;
                }
                if (extras == null) {
                    extras = EmptyList.INSTANCE;
                }
            } else {
                extras = EmptyList.INSTANCE;
            }
            String str11 = fq.notes;
            return new SrtStreamConfig(str7, str8, str9, list2, str10, quality, i2, enabled, extras, str11);
        }
        // Any type other than RTMP or SRT, outside the cloud case, fails with the type inside
        // "Unknown type (" and ")".
        Failures.throwWithDetail("Unknown type (", type, ")");
        return null;
    }

    /**
     * Maps the codec format to its MediaCodec MIME type. Only HEVC depends on the color profile:
     * it becomes Dolby Vision with BT2020_DOLBY_VISION. APV is refused below Android 16 with
     * IllegalArgumentException, and null arguments fail at getClass.
     */
    public static final String getMimeType(VideoCodecFormat videoCodecFormat, ColorSpaceProfile colorSpaceProfile) {
        videoCodecFormat.getClass();
        colorSpaceProfile.getClass();
        switch (videoCodecFormat) {
            case HEVC:
                return colorSpaceProfile == ColorSpaceProfile.BT2020_DOLBY_VISION ? "video/dolby-vision" : "video/hevc";
            case H264:
                return "video/avc";
            case AV1:
                return "video/av01";
            case APV:
                if (PlatformUtils.isAndroid16OrLater()) {
                    return "video/apv";
                }
                Errors.throwIllegalArgument("APV is not supported below Android 16.");
                return null;
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * Display text of a MediaCodec level value for a MIME type. A value outside the table gives an
     * empty string, an unknown MIME type throws IllegalArgumentException, and a null MIME type
     * throws NullPointerException at the string switch.
     */
    public static final String getLevelName(int i, String str) {
        switch (str) {
            // Each Dolby Vision level names a size class and frame rate, from 1 ("HD 24") to 2048
            // ("8K 60"). Up to 512 these are the levels selectEncoder derives from pixels and fps.
            case "video/dolby-vision":
                if (i != 1) {
                    if (i != 2) {
                        if (i != 4) {
                            if (i != 8) {
                                if (i != 16) {
                                    if (i != 32) {
                                        if (i != 64) {
                                            if (i != 128) {
                                                if (i != 256) {
                                                    if (i != 512) {
                                                        if (i != 1024) {
                                                            if (i != 2048) {
                                                                return "";
                                                            }
                                                            return "8K 60";
                                                        }
                                                        return "8K 30";
                                                    }
                                                    return "UHD 120";
                                                }
                                                return "UHD 60";
                                            }
                                            return "UHD 48";
                                        }
                                        return "UHD 30";
                                    }
                                    return "UHD 24";
                                }
                                return "FHD 60";
                            }
                            return "FHD 30";
                        }
                        return "FHD 24";
                    }
                    return "HD 30";
                }
                return "HD 24";
            case "video/av01":
                if (i != 1) {
                    if (i != 2) {
                        switch (i) {
                            case 4:
                                return "2.2";
                            case 8:
                                return "2.3";
                            case 16:
                                return "3";
                            case 32:
                                return "3.1";
                            case 64:
                                return "3.2";
                            case 128:
                                return "3.3";
                            case 256:
                                return "4";
                            case 512:
                                return "4.1";
                            case 1024:
                                return "4.2";
                            case 2048:
                                return "4.3";
                            case 4096:
                                return "5";
                            case 8192:
                                return "5.1";
                            case 16384:
                                return "5.2";
                            case 32768:
                                return "5.3";
                            case 65536:
                                return "6";
                            case 131072:
                                return "6.1";
                            case 262144:
                                return "6.2";
                            case 524288:
                                return "6.3";
                            case 1048576:
                                return "7";
                            case 2097152:
                                return "7.1";
                            case 4194304:
                                return "7.2";
                            case 8388608:
                                return "7.3";
                            default:
                                return "";
                        }
                    }
                    return "2.1";
                }
                return "2";
            // HEVC values come in pairs that share one name: 1 and 2 are "1", 4 and 8 are "2", and
            // 65536 and 131072 are "5.1". 16777216 joins 4194304 and 8388608 as "6.1".
            case "video/hevc":
                if (i != 1 && i != 2) {
                    switch (i) {
                        case 4:
                        case 8:
                            return "2";
                        case 16:
                        case 32:
                            return "2.1";
                        case 64:
                        case 128:
                            return "3";
                        case 256:
                        case 512:
                            return "3.1";
                        case 1024:
                        case 2048:
                            return "4";
                        case 4096:
                        case 8192:
                            return "4.1";
                        case 16384:
                        case 32768:
                            return "5";
                        case 65536:
                        case 131072:
                            return "5.1";
                        case 262144:
                        case 524288:
                            return "5.2";
                        case 1048576:
                        case 2097152:
                            return "6";
                        case 4194304:
                        case 8388608:
                        case 16777216:
                            return "6.1";
                        case 33554432:
                            return "6.2";
                        default:
                            return "";
                    }
                }
                return "1";
            case "video/apv":
                // Each APV value is a level bit plus a band bit. 4100 is 4096 + 4, level "3" with
                // band 2, and 257 is 256 + 1, "1 Band 0".
                switch (i) {
                    case 257:
                        return "1 Band 0";
                    case 258:
                        return "1 Band 1";
                    case 260:
                        return "1 Band 2";
                    case 264:
                        return "1 Band 3";
                    case 513:
                        return "1.1 Band 0";
                    case 514:
                        return "1.1 Band 1";
                    case 516:
                        return "1.1 Band 2";
                    case 520:
                        return "1.1 Band 3";
                    case 1025:
                        return "2 Band 0";
                    case 1026:
                        return "2 Band 1";
                    case 1028:
                        return "2 Band 2";
                    case 1032:
                        return "2 Band 3";
                    case 2049:
                        return "2.1 Band 0";
                    case 2050:
                        return "2.1 Band 1";
                    case 2052:
                        return "2.1 Band 2";
                    case 2056:
                        return "2.1 Band 3";
                    case 4097:
                        return "3 Band 0";
                    case 4098:
                        return "3 Band 1";
                    case 4100:
                        return "3 Band 2";
                    case 4104:
                        return "3 Band 3";
                    case 8193:
                        return "3.1 Band 0";
                    case 8194:
                        return "3.1 Band 1";
                    case 8196:
                        return "3.1 Band 2";
                    case 8200:
                        return "3.1 Band 3";
                    case 16385:
                        return "4 Band 0";
                    case 16386:
                        return "4 Band 1";
                    case 16388:
                        return "4 Band 2";
                    case 16392:
                        return "4 Band 3";
                    case 32769:
                        return "4.1 Band 0";
                    case 32770:
                        return "4.1 Band 1";
                    case 32772:
                        return "4.1 Band 2";
                    case 32776:
                        return "4.1 Band 3";
                    case 65537:
                        return "5 Band 0";
                    case 65538:
                        return "5 Band 1";
                    case 65540:
                        return "5 Band 2";
                    case 65544:
                        return "5 Band 3";
                    case 131073:
                        return "5.1 Band 0";
                    case 131074:
                        return "5.1 Band 1";
                    case 131076:
                        return "5.1 Band 2";
                    case 131080:
                        return "5.1 Band 3";
                    case 262145:
                        return "6 Band 0";
                    case 262146:
                        return "6 Band 1";
                    case 262148:
                        return "6 Band 2";
                    case 262152:
                        return "6 Band 3";
                    case 524289:
                        return "6.1 Band 0";
                    case 524290:
                        return "6.1 Band 1";
                    case 524292:
                        return "6.1 Band 2";
                    case 524296:
                        return "6.1 Band 3";
                    case 1048577:
                        return "7 Band 0";
                    case 1048578:
                        return "7 Band 1";
                    case 1048580:
                        return "7 Band 2";
                    case 1048584:
                        return "7 Band 3";
                    case 2097153:
                        return "7.1 Band 0";
                    case 2097154:
                        return "7.1 Band 1";
                    case 2097156:
                        return "7.1 Band 2";
                    case 2097160:
                        return "7.1 Band 3";
                    default:
                        return "";
                }
            // In AVC, 2 is "1.b", which comes after 1 ("1") and before 4 ("1.1").
            case "video/avc":
                if (i != 1) {
                    if (i != 2) {
                        switch (i) {
                            case 4:
                                return "1.1";
                            case 8:
                                return "1.2";
                            case 16:
                                return "1.3";
                            case 32:
                                return "2";
                            case 64:
                                return "2.1";
                            case 128:
                                return "2.2";
                            case 256:
                                return "3";
                            case 512:
                                return "3.1";
                            case 1024:
                                return "3.2";
                            case 2048:
                                return "4";
                            case 4096:
                                return "4.1";
                            case 8192:
                                return "4.2";
                            case 16384:
                                return "5";
                            case 32768:
                                return "5.1";
                            case 65536:
                                return "5.2";
                            case 131072:
                                return "6";
                            case 262144:
                                return "6.1";
                            case 524288:
                                return "6.2";
                            default:
                                return "";
                        }
                    }
                    return "1.b";
                }
                return "1";
            default:
                break;
        }
        // Reached only for a MIME type outside the five above.
        Errors.throwIllegalArgument("Unknown mime " + str);
        return null;
    }

    /**
     * Display name of a MediaCodec profile value for a MIME type. An unknown value gives the
     * number as text for Dolby Vision and APV and an empty string for AV1, HEVC and AVC. An
     * unknown MIME type throws IllegalArgumentException.
     */
    public static final String getProfileName(int i, String str) {
        switch (str) {
            case "video/dolby-vision":
                switch (i) {
                    case 1:
                        return "DV AV PER";
                    case 2:
                        return "DV AV PEN";
                    case 4:
                        return "DV HE DER";
                    case 8:
                        return "DV HE DEN";
                    case 16:
                        return "DV HE DTR";
                    case 64:
                        return "DV HE DTH";
                    case 128:
                        return "DV HE DTB";
                    case 256:
                        return "DV HE ST";
                    case 512:
                        return "DV AV SE";
                    case 1024:
                        return "DV AV 110";
                    default:
                        return String.valueOf(i);
                }
            case "video/av01":
                // Read each chain from the left, with each != test falling through to the next: 1
                // gives "Main 8", 2 "Main 10", 4096 "Main 10 HDR10", 8192 "Main 10 HDR10Plus", and
                // anything else "".
                return i != 1 ? (i != 2) ? (i != 4096) ? (i != 8192) ? "" : "Main 10 HDR10Plus" : "Main 10 HDR10" : "Main 10" : "Main 8";
            case "video/hevc":
                return i != 1 ? (i != 2) ? (i != 4096) ? (i != 8192) ? "" : "Main10 HDR10Plus" : "Main 10 HDR10" : "Main 10" : "Main";
            case "video/apv":
                return i != 1 ? (i != 4096) ? (i != 8192) ? String.valueOf(i) : "422 10 HDR10Plus" : "422 10 HDR10" : "422 10";
            case "video/avc":
                return i != 1 ? (i != 8) ? (i != 16) ? (i != 32) ? (i != 64) ? "" : "High 444" : "High 422" : "High 10" : "High" : "Baseline";
            default:
                break;
        }
        Errors.throwIllegalArgument("Unknown mime " + str);
        return null;
    }

    /**
     * Transfer function for a color space. REC709 is always SDR. REC2020 uses ST2084 for profiles
     * 4096 and 8192, the HDR10 and HDR10Plus entries of getProfileName's HEVC, AV1 and APV tables,
     * unless the codec is H264. Every other profile gets HLG. HEVC with 8192 gives ST2084, HEVC
     * with 2 gives HLG, and H264 with 4096 gives HLG.
     */
    public static final VideoColorTransfer getColorTransfer(ColorSpaceTag colorSpaceTag, VideoCodecFormat videoCodecFormat, int i) {
        colorSpaceTag.getClass();
        switch (colorSpaceTag) {
            case REC709:
                return VideoColorTransfer.SDR_VIDEO;
            case REC2020:
                return (i == 4096 || i == 8192) ? videoCodecFormat == VideoCodecFormat.H264 ? VideoColorTransfer.HLG : VideoColorTransfer.ST2084 : VideoColorTransfer.HLG;
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }

    public static final androidx.compose.runtime.collection.a createCache(androidx.collection.g gVar) {
        androidx.compose.runtime.collection.a aVar = new androidx.compose.runtime.collection.a();
        aVar.c = gVar;
        VarHandle.storeStoreFence();
        return aVar;
    }

    /**
     * Passes when 0 ≤ index < size. A negative index is reported as negative whatever the size.
     * Otherwise a negative size goes to throwNegativeSize. Anything else, such as index 5 with
     * size 3, gets a message formatted from "index", the index and the size, thrown as
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ProtoPreconditions.throwNegativeSize(String.valueOf(size).length() + 15, size);
                return;
            }
            message = Utf8Codec.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Utf8Codec.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws SafeParcelReader's ParseException, carrying the parcel, when a field's size differs
     * from the expected one. The message holds the expected size, the actual size and the actual
     * size in hex (26 shows as 1a). capacity only presizes the builder from the lengths of those
     * three texts plus the fixed text.
     */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size == expected) {
            return;
        }
        String hexString = Integer.toHexString(size);
        int expectedLength = String.valueOf(expected).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hexString).length() + (expectedLength + 19 + sizeLength + 4) + 1;
        StringBuilder sb = new StringBuilder(capacity);
        TextUtils2.appendIntPair(expected, size, "Expected size ", " got ", sb);
        String message = CommonUtils.appendThreeStrings(sb, " (0x", hexString, ")");
        throw new SafeParcelReader$ParseException(message, parcel);
    }

    /**
     * Passes when 0 ≤ start ≤ end ≤ size. The message names the first bound that fails: start
     * outside 0..size, then end outside 0..size, else end below start. Start 2, end 1, size 5
     * reaches the last case; start 6 with size 5 reaches the first.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Utf8Codec.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Message for an index outside 0..size: a negative index is checked first, then one that is
     * too large. A negative size goes to throwNegativeSize instead of producing a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Utf8Codec.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Utf8Codec.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        ProtoPreconditions.throwNegativeSize(String.valueOf(size).length() + 15, size);
        return null;
    }

    /**
     * A Canvas2 built with 16 and false, whose region starts as a new empty Region. The fence
     * orders that write before the reference is returned.
     */
    public static final Canvas2 createRegionCanvas() {
        Canvas2 canvas2 = new Canvas2(16, false);
        canvas2.region = new Region();
        VarHandle.storeStoreFence();
        return canvas2;
    }

    public static NonRetryablePolicy createNonRetryablePolicy() {
        return new NonRetryablePolicy(null);
    }

    /**
     * The copied edges are wrapped in a MutableState with the default policy (mask 2 leaves the
     * policy argument at its default). Compose code that reads insets therefore recomposes when a
     * new InsetsValues is set.
     */
    public static final NamedInsets createNamedInsets(IntBounds bounds, String name) {
        InsetsValues insetsValues = createBackwardAllocator(bounds);
        NamedInsets namedInsets = new NamedInsets();
        namedInsets.name = name;
        namedInsets.insets = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(insetsValues, null, 2, null);
        VarHandle.storeStoreFence();
        return namedInsets;
    }

    /**
     * Returns an array two slots longer, built by two copies around index i. obj and obj2 are
     * written at i and i + 1 last, so they hold those slots whatever the copies left there.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArrCopyOf = new Object[objArr.length + 2];
        ArrayCopy.copyIntoDefault(objArr, 0, objArrCopyOf, i, 6);
        ArraysKt.copyInto(objArr, i + 2, objArrCopyOf, i, objArr.length);
        objArrCopyOf[i] = obj;
        objArrCopyOf[i + 1] = obj2;
        return objArrCopyOf;
    }

    /**
     * Returns an array two slots shorter, built by two copies around index i. An input shorter
     * than two elements throws NegativeArraySizeException before any copy.
     */
    public static final Object[] removeTwo(int i, Object[] objArr) {
        Object[] objArrCopyOf = new Object[objArr.length - 2];
        ArrayCopy.copyIntoDefault(objArr, 0, objArrCopyOf, i, 6);
        ArraysKt.copyInto(objArr, i, objArrCopyOf, i + 2, objArr.length);
        return objArrCopyOf;
    }

    /**
     * Returns an array one slot shorter, built by two copies around index i. An empty input throws
     * NegativeArraySizeException before any copy.
     */
    public static final Object[] removeOne(int i, Object[] objArr) {
        Object[] objArrCopyOf = new Object[objArr.length - 1];
        ArrayCopy.copyIntoDefault(objArr, 0, objArrCopyOf, i, 6);
        ArraysKt.copyInto(objArr, i, objArrCopyOf, i + 1, objArr.length);
        return objArrCopyOf;
    }

    /**
     * For each anchor in list, finds its group in the slot table. When the group's first slot
     * holds a ScopeUpdateScope, that scope's owner is set to scopeOwner. An empty list changes
     * nothing.
     */
    public static void updateScopeOwners(StepScope stepScope, List list, ScopeOwner scopeOwner) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int anchor = stepScope.anchorIndex((LocationHolder) list.get(i));
                int slotStart = stepScope.slotsStartIndex(stepScope.groupAddress(anchor), stepScope.groups);
                int[] groups = stepScope.groups;
                Object obj;
                // When the group's slot range, from its start to the end computed from the next
                // group's address, is empty, Composer.Empty stands in. It isn't a
                // ScopeUpdateScope, so that anchor is skipped.
                if (slotStart < stepScope.slotsEndIndex(stepScope.groupAddress(anchor + 1), groups)) {
                    int address = stepScope.slotAddress(slotStart);
                    obj = stepScope.slots[address];
                } else {
                    obj = Composer.Companion.getEmpty();
                }
                ScopeUpdateScope scopeUpdater;
                if (obj instanceof ScopeUpdateScope) {
                    scopeUpdater = (ScopeUpdateScope) obj;
                } else {
                    scopeUpdater = null;
                }
                if (scopeUpdater != null) {
                    scopeUpdater.owner = scopeOwner;
                }
            }
        }
    }

    // Area of the triangle given as x0, y0, x1, y1, x2, y2.
    public static float triangleArea(float[] fArr) {
        // Fewer than six values give 0, and values past the sixth are ignored.
        if (fArr.length < 6) {
            return 0.0f;
        }
        float f = fArr[0];
        float f1 = fArr[1];
        float f2 = fArr[2];
        float f3 = fArr[3];
        float f4 = fArr[4];
        float f5 = fArr[5];
        // Shoelace formula: x1·y2 + y0·x2 + x0·y1 − y1·x2 − y0·x1 − x0·y2, halved. For (0,0),
        // (4,0), (0,3) that is 12 × 0.5 = 6. The same points in the opposite order give −6, hence
        // the sign flip below, and collinear points give 0.
        float area = (f2 * f5 + (f1 * f4 + f * f3) - f3 * f4 - f1 * f2 - f * f5) * 0.5f;
        if (area < 0.0f) {
            return -area;
        }
        return area;
    }

    /**
     * Binary search in an array sorted ascending. It returns the index of a match, any one of
     * several equal values, or −(insertion point + 1). For [10, 20, 30] and 25: 25 > 20 moves low
     * to 2, then 25 < 30 moves high to 1, and the result is −3. An empty array gives −1.
     */
    public static final int binarySearchLong(long[] jArr, long j) {
        int length = jArr.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift keeps the midpoint right even when low + high overflows int.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else {
                if (j >= j2) {
                    return i2;
                }
                length = i2 - 1;
            }
        }
        return -(i + 1);
    }

    public static void checkNotNullProvided(Object obj) {
        if (obj != null) {
            return;
        }
        ProtoPreconditions.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a StaticLayout of charSequence from 0 to end at the given width, after checking the
     * numeric arguments. Line spacing is fixed at no extra space and multiplier 1, indents are
     * cleared, and line spacing from fallback fonts is on.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end,
            TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt,
            int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency) {
        // end is checked twice: first for being negative, then for staying within the text.
        // maxLines, width and ellipsizedWidth must not be negative either.
        if (end < 0) {
            PreconditionsKt.throwIllegalArgument("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            PreconditionsKt.throwIllegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            PreconditionsKt.throwIllegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            PreconditionsKt.throwIllegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            PreconditionsKt.throwIllegalArgument("invalid ellipsizedWidth value");
        }
        // The layout always starts at index 0; the caller chooses only end.
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builderObtain.setTextDirection(textDirectionHeuristic);
        builderObtain.setAlignment(alignment);
        builderObtain.setMaxLines(maxLines);
        builderObtain.setEllipsize(truncateAt);
        builderObtain.setEllipsizedWidth(ellipsizedWidth);
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(includePad);
        builderObtain.setBreakStrategy(breakStrategy);
        builderObtain.setHyphenationFrequency(hyphenationFrequency);
        builderObtain.setIndents(null, null);
        builderObtain.setJustificationMode(justificationMode);
        builderObtain.setUseLineSpacingFromFallbacks(true);
        // The two line-break ints go into a LineBreakConfig. That class exists only from API level
        // 33, so this call needs at least that level.
        builderObtain.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        if (Build.VERSION.SDK_INT >= 35) {
            StaticLayoutCompat.disableBoundsForWidth(builderObtain);
        }
        return builderObtain.build();
    }

    /**
     * Same layout as readBinder: a zero size gives null. Otherwise the bundle is read and the
     * position moves to the field's end, as the header's size gives it.
     */
    public static Bundle createBundle(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Picks a size from list for the requested width i and height i2. A size counts as usable when
     * the video capabilities support it or on an emulator. A usable exact match wins. Next comes
     * the usable size of the same aspect ratio (within 0.01) whose height is nearest i2, then the
     * tallest usable exact 16:9 size, and last the list's final element.
     */
    public static final Size chooseClosestSize(int i, int i2, List list, MediaCodecInfo.VideoCapabilities videoCapabilities) {
        list.getClass();
        Size size = new Size(i, i2);
        if (list.contains(size) && (videoCapabilities.isSizeSupported(i, i2) || DeviceChecks.isEmulator())) {
            return size;
        }
        // Asking for 1440 × 1080 (1.333) from 1920 × 1080, 1280 × 720 and 640 × 480, all
        // supported, returns 640 × 480, the only 4:3 entry. Asking for 2000 × 1000 (ratio 2) finds
        // no same-ratio entry and returns 1920 × 1080, the tallest 16:9 one.
        float aspectRatio = (float) i / i2;
        ArrayList sameRatio = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element must be a Size; anything else throws ClassCastException.
            Size candidate = (Size) next;
            if (Math.abs((float) candidate.getWidth() / candidate.getHeight() - aspectRatio) < 0.01
                    && (videoCapabilities.isSizeSupported(candidate.getWidth(), candidate.getHeight()) || DeviceChecks.isEmulator())) {
                sameRatio.add(next);
            }
        }
        boolean empty = sameRatio.isEmpty();
        Object closest = null;
        if (!empty) {
            Iterator it2 = sameRatio.iterator();
            if (it2.hasNext()) {
                closest = it2.next();
                if (it2.hasNext()) {
                    // The strict > keeps the earlier size when two are equally near. For height
                    // 900, sizes 960 and 840 high are both 60 away, and the one listed first
                    // stays.
                    int bestDistance = Math.abs(((Size) closest).getHeight() - i2);
                    do {
                        Object next = it2.next();
                        int distance = Math.abs(((Size) next).getHeight() - i2);
                        if (bestDistance > distance) {
                            closest = next;
                            bestDistance = distance;
                        }
                    } while (it2.hasNext());
                }
            }
            closest.getClass();
            return (Size) closest;
        }
        ArrayList wideSizes = new ArrayList<>();
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            Size candidate = (Size) next;
            // The 16:9 test is exact float equality with 1.7777778f. 1920/1080 and 1280/720 both
            // give that float, while a size slightly off the ratio is left out.
            if ((float) candidate.getWidth() / candidate.getHeight() == 1.7777778f
                    && (videoCapabilities.isSizeSupported(candidate.getWidth(), candidate.getHeight()) || DeviceChecks.isEmulator())) {
                wideSizes.add(next);
            }
        }
        Iterator it4 = wideSizes.iterator();
        if (it4.hasNext()) {
            closest = it4.next();
            if (it4.hasNext()) {
                // Here the larger difference wins, so the tallest 16:9 size is chosen, not the
                // nearest.
                int bestDifference = ((Size) closest).getHeight() - i2;
                do {
                    Object next = it4.next();
                    int difference = ((Size) next).getHeight() - i2;
                    if (bestDifference < difference) {
                        closest = next;
                        bestDifference = difference;
                    }
                } while (it4.hasNext());
            }
        }
        Size chosen = (Size) closest;
        // With no usable same-ratio or 16:9 size, the list's last element is returned without a
        // capability check.
        if (chosen == null) {
            return (Size) CollectionUtils.lastElement(list);
        }
        return chosen;
    }

    /**
     * Walks up the parents until a view carries a SavedStateRegistryOwner tag. Returns null when the root
     * is reached without one or view is null.
     */
    public static final SavedStateRegistryOwner findCompositionRoot(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.compose_view_saveable_id_tag);
            SavedStateRegistryOwner savedStateOwner;
            if (tag instanceof SavedStateRegistryOwner) {
                savedStateOwner = (SavedStateRegistryOwner) tag;
            } else {
                savedStateOwner = null;
            }
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            // A parent that isn't a View, as at the top of the hierarchy, ends the walk.
            ViewParent parent = ComposeUiUtils.findViewParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Only an empty list returns ALLOW. For a non-empty list, a null first element throws
     * NullPointerException at getClass; otherwise Errors.throwUnexpected is called.
     */
    public static ReflectionAccessFilter$FilterResult evaluateFilters(List list) {
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            return ReflectionAccessFilter$FilterResult.ALLOW;
        }
        it.next().getClass();
        Errors.throwUnexpected();
        return null;
    }

    /**
     * Builds the VideoConfig of one stream. It takes the encoder's maximum bitrate for the MIME
     * type and maps the codec format to Codec, with HEVC becoming H265. The target bitrate comes
     * from the stream type, f2 rounded, targetSize, bitrate level, that maximum, live quality and
     * codec. Width and height follow the stream type, and i2 is applied as the codec profile after
     * construction.
     */
    public static final VideoConfig createVideoConfig(float f, float f2, boolean z, float f3, Size size, Size targetSize, BitrateLevel bitrateLevel,
            VideoCodecFormat videoCodecFormat, int i, int i2, StreamType streamType, boolean z2, LiveStreamQuality liveStreamQuality,
            ColorSpaceTag colorSpaceTag, ColorSpaceProfile colorSpaceProfile, boolean z3, boolean z4) {
        size.getClass();
        targetSize.getClass();
        bitrateLevel.getClass();
        streamType.getClass();
        liveStreamQuality.getClass();
        colorSpaceTag.getClass();
        colorSpaceProfile.getClass();
        // The MIME lookup goes through getMimeType, so APV below Android 16 throws here before any
        // other work.
        int maxEncoderBitrate = MediaCodecUtils.getMaxEncoderBitrate(getMimeType(videoCodecFormat, colorSpaceProfile));
        Codec codec;
        switch (videoCodecFormat) {
            case HEVC:
                codec = Codec.H265;
                break;
            case H264:
                codec = Codec.H264;
                break;
            case AV1:
                codec = Codec.AV1;
                break;
            case APV:
                codec = Codec.APV;
                break;
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
        // The bitrate is computed from targetSize even for a proxy, whose own width and height can
        // be smaller.
        int targetBitrate = MediaCodecUtils.computeTargetBitrate(streamType, ComposeUtils.roundToIntFloat(f2), targetSize, bitrateLevel, maxEncoderBitrate, liveStreamQuality, codec);
        int height;
        int width;
        switch (streamType) {
            case ORIGINAL:
            case LIVE_STREAM:
                width = targetSize.getWidth();
                height = targetSize.getHeight();
                break;
            // A proxy gets 1280 × 720 when f2 is 50 or more and targetSize is 16:9, or when
            // targetSize equals the RES_FHD or RES_HD size. Other 16:9 targets get the RES_FHD
            // size, and the rest get size. So 3840 × 2160 gets the RES_FHD size at f2 25 and 1280
            // × 720 at f2 60, while a 4:3 target such as 4032 × 3024 gets size.
            case PROXY:
                {
                    height = 720;
                    width = 1280;
                    if (f2 >= 50.0f && Intrinsics.areEqual(AspectRatioKt.toRatioLabel(targetSize), "16:9")) {
                        break;
                    }
                    NamedResolution resolution = NamedResolution.RES_FHD;
                    if (!targetSize.equals(resolution.getSize()) && !targetSize.equals(NamedResolution.RES_HD.getSize())) {
                        if (Intrinsics.areEqual(AspectRatioKt.toRatioLabel(targetSize), "16:9")) {
                            width = resolution.getSize().getWidth();
                            height = resolution.getSize().getHeight();
                            break;
                        }
                        width = size.getWidth();
                        height = size.getHeight();
                    }
                    break;
                }
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
        VideoConfig videoConfig = new VideoConfig(videoCodecFormat, width, height, f, f2, i, targetBitrate, 1.0f, z, f3, streamType, z2, true, colorSpaceTag, colorSpaceProfile, z3, z4, 0);
        videoConfig.applyVideoCodecProfile(i2);
        return videoConfig;
    }

}
