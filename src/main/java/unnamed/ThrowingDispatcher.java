/*
 * Implements several single-method callback and factory interfaces in one class. The kind field
 * selects the behaviour of provide, onError and invoke, and the remaining interface methods ignore
 * it. Static helpers assemble a message and throw an exception of a fixed type.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.gson.internal.LinkedTreeMap;

import io.netty.util.AsciiString;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.serialization.UnknownFieldException;
import androidx.media3.common.Format;

public final class ThrowingDispatcher implements ResultCallback3, GlShaderProgram.ErrorListener, BundledChunkExtractor.ManifestFormatMerger, Cancelable, CmcdConfiguration.Factory, Provider3, TaskHandle, TrackSelector.InvalidationListener, TrackSelector.Factory {
    /**
     * With kind 0, provide returns a TreeMap, onError takes the DebugViewShaderProgram branch and
     * invoke casts to AudioOutputProvider.Listener.
     */
    public static final ThrowingDispatcher DEFAULT = new ThrowingDispatcher(0);
    public final int kind;

    public ThrowingDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Capacity only sizes the builder. The message is prefix then index, e.g. "index: " and 5 give
     * "index: 5".
     */
    public static void throwIndexOutOfBounds(int capacity, int index, Object prefix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Completes a message the caller has begun, e.g. "get(" with 3 becomes "get(3)".
     */
    public static void throwIndexWithBuilder(int index, StringBuilder sb) {
        sb.append(index);
        sb.append(')');
        String message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwOutOfSize(long size, long limit) throws IOException {
        // Size 70 with limit 64 gives "Out of size: 70 > 64".
        throw new IOException("Out of size: " + size + " > " + limit);
    }

    public static void throwNumberFormat(AsciiString asciiString) {
        throw new NumberFormatException(asciiString.toString());
    }

    /**
     * Message order is prefix, first, value, second, so value sits between the two ints. "range ",
     * 2, " > ", 1 gives "range 2 > 1".
     */
    public static void throwIllegalArgumentAt(Object value, String prefix, int first, int second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(value);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Concatenates the three values after prefix with no separators.
     */
    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIndexFormatted(String format, Object[] args) {
        throw new IndexOutOfBoundsException(String.format(format, args));
    }

    /**
     * VideoFrameProcessingException is checked, so it is caught and passed through sneakyThrow.
     * Callers get the original exception without the method declaring it.
     */
    public static void throwVideoFrameProcessing(Throwable cause) {
        try {
            throw new VideoFrameProcessingException(cause);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw only marks the path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the message with ')' after the three values.
     */
    public static void throwReflectionError(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')')
                .toString());
    }

    @Override // unnamed.Provider3
    public final Object provide() {
        // Each call yields a new empty map: 18 ConcurrentHashMap, 19 ConcurrentSkipListMap, 20
        // LinkedTreeMap, 21 LinkedHashMap, any other kind TreeMap.
        switch (this.kind) {
            case 18:
                return new ConcurrentHashMap();
            case 19:
                return new ConcurrentSkipListMap();
            case 20:
                return new LinkedTreeMap();
            case 21:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public final Format merge(Format trackFormat, Format trackFormat2) {
        return BundledChunkExtractor.ManifestFormatMerger.a(trackFormat, trackFormat2);
    }

    @Override // unnamed.Cancelable
    public final void cancel() {
    }

    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.c(mediaItem);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public final TrackSelector createTrackSelector(Context context) {
        // Builds a new DefaultTrackSelector on each call.
        return new DefaultTrackSelector(context);
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Kind 10 takes the BaseGlShaderProgram branch, every other kind the
        // DebugViewShaderProgram branch.
        switch (this.kind) {
            case 10:
                BaseGlShaderProgram.c(videoFrameProcessingException);
                return;
            default:
                DebugViewShaderProgram.c(videoFrameProcessingException);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        DefaultPreloadManager.l();
    }

    @Override // unnamed.ResultCallback3
    public final void invoke(Object listener) {
        // Kinds 5 to 8 cast to AudioOutput.Listener and fire underrun, released, offload data
        // request and offload presentation ended in that order. Any other kind casts to
        // AudioOutputProvider.Listener, so a listener of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 5:
                ((AudioOutput.Listener) listener).onUnderrun();
                return;
            case 6:
                ((AudioOutput.Listener) listener).onReleased();
                return;
            case 7:
                ((AudioOutput.Listener) listener).onOffloadDataRequest();
                return;
            case 8:
                ((AudioOutput.Listener) listener).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) listener).onFormatSupportChanged();
                return;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the Throwable passes through unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
