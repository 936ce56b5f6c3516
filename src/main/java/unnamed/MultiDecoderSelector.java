/*
 * Implements many single-method callback interfaces from media, image-loading and result libraries
 * in one class, so one instance can be passed wherever any of them is expected. Most overrides
 * forward their argument straight to a static helper in another class. The variant field is read
 * only by getDecoderInfos, which selects how decoders are listed. A set of static helpers join a
 * prefix and values into a message and throw; none returns normally, and two of them rethrow
 * checked exceptions without declaring them, through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MultiDecoderSelector implements TextOutput, MetadataOutput, TrackSelector.InvalidationListener, ResultCallback3,
        ExoMediaDrm.Provider, GlideSuppliers.GlideSupplier, HardwareBufferFrame.ReleaseCallback, Validatable,
        LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector, ProgressiveMediaExtractor.Factory {
    /**
     * Only getDecoderInfos reads this: 26 queries MediaCodecUtil directly, 27 delegates to
     * MediaCodecSelector.a, and any other value takes the Dolby Vision and low-latency path.
     */
    public final int variant;

    public MultiDecoderSelector(int i) {
        this.variant = i;
    }

    // Shared helpers that build a message and throw.

    public static void throwIllegalStateQuoted(Object value, String prefix) {
        // The message is the prefix, the value and a closing quote, so the prefix "Unknown '" with
        // the value x gives "Unknown 'x'".
        String message = new StringBuilder(prefix).append(value).append('\'').toString();
        throw new IllegalStateException(message);
    }

    /**
     * Parts are joined with no separator, so any spaces must already be in the arguments.
     */
    public static void throwIllegalArgumentOfFour(Object first, String prefix, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentOfTwo(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwReflectionErrorOfThree(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    /**
     * If the format string and the arguments do not match, String.format throws its own
     * IllegalFormatException before the IllegalArgumentException is built.
     */
    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    /**
     * This mutates the caller's builder, appending " with " and the target before the message is
     * taken.
     */
    public static void throwClassCastWith(StringBuilder builder, Object target) {
        builder.append((Object) " with ");
        builder.append(target);
        String message = builder.toString();
        throw new ClassCastException(message);
    }

    /**
     * The caller's builder is modified in place, and the message is the builder's prior contents
     * followed by both values.
     */
    public static void throwIllegalStateAppending(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeException(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateOfThree(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    /**
     * IOException is checked but the method declares no throws clause; the catch passes it through
     * sneakyThrow, so callers receive the IOException itself without having to handle it.
     */
    public static void throwIOException(Object value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as throwIOException; throwInvalidProtocolBuffer below throws the same
     * exception type but declares it.
     */
    public static void throwInvalidProtocolBufferUnchecked(Object value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new InvalidProtocolBufferException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwInvalidProtocolBuffer(Object value, String prefix) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwReflectionError(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new KotlinReflectionInternalError(message);
    }

    /**
     * Behaves the same as throwReflectionError.
     */
    public static void failReflection(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Forwards the cues unchanged to a static helper, regardless of variant.
     */
    @Override
    public final void onCues(OrderedItems orderedItems) {
        DefaultRendererCapabilitiesList.Factory.b(orderedItems);
    }

    @Override
    public final void onMetadata(TrackMetadata trackMetadata) {
        DefaultRendererCapabilitiesList.Factory.a(trackMetadata);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.a();
    }

    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public final Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    /**
     * Returns false for every instance, whatever the variant.
     */
    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.c(bundle);
    }

    /**
     * Never modifies the queried list; it returns either that list or a new filtered list.
     */
    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        switch (this.variant) {
            case 26:
                return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            case 27:
                return MediaCodecSelector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default:
                // Dolby Vision is decoded with the HEVC decoders.
                List decoderInfos = MediaCodecUtil.getDecoderInfos(
                        mimeType.equals("video/dolby-vision") ? "video/hevc" : mimeType,
                        requiresSecureDecoder, requiresTunnelingDecoder);
                // The list is returned unfiltered when the device does not prefer low-latency
                // decoders or no decoder was found.
                if (!DeviceQuirks.prefersLowLatencyDecoders() || decoderInfos.isEmpty()) {
                    return decoderInfos;
                }
                // When a low-latency decoder exists, keep only the hardware low-latency ones.
                Iterator it = decoderInfos.iterator();
                // The outer loop only checks whether any name contains "lowlatency"
                // (case-sensitive, since ignoreCase is false). On the first match it keeps only
                // the hardware-accelerated matches: for example, [c2.hevc, c2.hevc.lowlatency
                // (hardware), sw.lowlatency (software)] yields [c2.hevc.lowlatency].
                while (it.hasNext()) {
                    if (StringsKt__StringsKt.contains(((MediaCodecInfo) it.next()).name, "lowlatency", false)) {
                        Iterator it2 = decoderInfos.iterator();
                        ArrayList arrayList = new ArrayList();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) next;
                            if (mediaCodecInfo.hardwareAccelerated && StringsKt__StringsKt.contains(mediaCodecInfo.name, "lowlatency", false)) {
                                arrayList.add(next);
                            }
                        }
                        // If every low-latency decoder is software-only, the filtered list is
                        // empty and the full list is returned instead.
                        return arrayList.isEmpty() ? decoderInfos : arrayList;
                    }
                }
                return decoderInfos;
        }
    }

    /**
     * The argument is cast to PlayerEventListener, so any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onRenderedFirstFrame();
    }

    @Override
    public final void release(SyncFenceCompat syncFenceCompat) {
        HardwareBufferFrame.a(syncFenceCompat);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown as is
        // while the compiler treats it as unchecked; the RuntimeException return type lets callers
        // write "throw sneakyThrow(e)", although the method never returns.
        throw (T) thrown;
    }
}
