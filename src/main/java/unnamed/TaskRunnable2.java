/*
 * Runs one of several tasks chosen by the id passed to the constructor, on a receiver given with
 * it or assigned later. Id 7 tears down an audio session: it stops capture, releases the playback
 * track when playback is enabled, then ends the session's handler thread. Id 25 compares a video
 * stream's type with the live-stream value before returning; any other id does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;

import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import org.jcodec.common.io.AutoPool;
import com.obrodex.android.utils.entity.StreamType;

import io.ktor.server.netty.cio.NettyHttpResponsePipeline;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TaskRunnable2 implements Runnable {
    public final int id;
    /**
     * The one-argument constructor leaves this null, so it must be set before run for id 7, which
     * casts and dereferences it.
     */
    public Object receiver;


    public TaskRunnable2(int i) {
        this.id = i;
    }

    public TaskRunnable2(Object obj, int i) {
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final void run() {
        final int i = this.id;
        Object obj = this.receiver;
        switch (i) {
            case 7: {
                AudioSession audioSession = (AudioSession) this.receiver;
                AudioCapture audioCapture = audioSession.audioCapture;
                if (audioCapture == null) {
                    // The helper always throws when the field was never initialized, so the throw
                    // after it is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioCapture");
                    throw null;
                }
                audioCapture.stop();
                // The player is touched only when the session config enables playback; otherwise
                // stopping capture is the only teardown before the looper quits.
                if (audioSession.config.playbackEnabled) {
                    AudioTrackWriter audioTrackWriter = audioSession.audioPlayer;
                    if (audioTrackWriter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                        throw null;
                    }
                    // The flag is set first, so it is already true by the time the AudioTrack is
                    // released.
                    audioTrackWriter.released = true;
                    ((AudioTrack) audioTrackWriter.track).release();
                }
                // Done last, after capture and playback are shut down; quitSafely still delivers
                // messages already due and drops later ones.
                audioSession.handlerThread.getLooper().quitSafely();
                return;
            }

            case 25: {
                VideoStream audioEncoder = (VideoStream) this.receiver;
                if (((StreamType) audioEncoder.streamType) == StreamType.LIVE_STREAM) {
                    // The stream's live-stream controller is not in the tree (the recorder's video
                    // side is missing): its stopStream() call is in TaskRunnable2Uncalled.
                    return;
                }
                return;
            }

        }
    }
}
