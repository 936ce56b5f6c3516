/*
 * Runs one of several small actions chosen by an integer kind, each on the object in this.target,
 * which every case casts to the type that kind expects. Most cases are a single call on that
 * object; case 3 steps a looping sequence of media sources to its next item, and case 15 turns a
 * stalled export into a muxer error.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.effect.DebugTraceUtil;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.ExportException;

import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;
import com.obrodex.android.hardware.tentacle.swig.TentacleAdvertisement;
import com.obrodex.android.hardware.tentacle.swig.tentaclelibJNI;
import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.recorder.timecode.TimecodeRecorder;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.netty.handler.ssl.SslHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

/** Members of TaskRunnable that nothing in the build calls (library copies or dead code), kept verbatim. */
final class TaskRunnableUncalled {
            case 0:
                PreCacheHelper.a((PreCacheHelper) this.target);
                return;
            /**
             * The fallback frame is a new 1x1 ARGB_8888 bitmap built from the single pixel value
             * in the array.
             */
            case 1:
                ((SourceSequence) this.target).setFallbackFrame(Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888));
                return;
            case 2:
                ((SurfaceReleaser) this.target).release();
                return;
            case 3:
                CountingCodecInput d = (CountingCodecInput) this.target;
                /**
                 * Once the owning sequence has ended nothing happens; any RuntimeException thrown
                 * while stepping is reported to the owner as an asset loader error rather than
                 * escaping.
                 */
                try {
                    if (!d.owner.ended) {
                        SourceSequence sourceSequence = d.owner;
                        sourceSequence.advanceTrack();
                        // lastTimeUs grows by the finished track's duration, which is read after
                        // advanceTrack has run.
                        d.lastTimeUs = d.lastTimeUs + d.owner.trackDurationUs;
                        d.owner.currentInput.release();
                        d.owner.prepared = false;
                        SourceSequence sourceSequence2 = d.owner;
                        int index = sourceSequence2.currentIndex + 1;
                        sourceSequence2.currentIndex = index;
                        // Wrapping restarts the list: with 3 sources and currentIndex 2 the new
                        // index is 3, equal to the size, so it goes back to 0 and cycleCount rises
                        // by one.
                        if (index == sourceSequence2.sources.size()) {
                            d.owner.currentIndex = 0;
                            d.owner.cycleCount++;
                        }
                        SourceSequence sourceSequence3 = d.owner;
                        MediaSourceItem item = (MediaSourceItem) sourceSequence3.sources.get(sourceSequence3.currentIndex);
                        SourceSequence sourceSequence4 = d.owner;
                        Looper looper = Looper.myLooper();
                        // A null looper throws here, so a thread without a Looper lands in the
                        // catch below instead of creating an input.
                        looper.getClass();
                        sourceSequence4.currentInput = sourceSequence4.factory.createInput(item, looper, d.owner, d.owner.listener);
                        d.owner.currentInput.start();
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    d.owner.onError(ExportException.createForAssetLoader(e, 1000));
                    return;
                }
            case 4:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) ((CallbackOwner) this.target).behavior;
                /**
                 * Field B is reset to 0 only when it is 2.
                 */
                if (sideSheetBehavior.B == 2 && sideSheetBehavior.B != 0) {
                    sideSheetBehavior.B = 0;
                    return;
                }
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 7:
                SslHandler.h((SslHandler) this.target);
                return;
            case 8:
                ((SurfaceHolderHardwareBufferFrameQueue.Listener) this.target).onEnded();
                return;
            /**
             * '\t' and '\n' match kinds 9 and 10.
             */
            case '\t':
                SurfaceHolderHardwareBufferFrameQueue.e((SurfaceHolderHardwareBufferFrameQueue) this.target);
                return;
            case '\n':
                View childView = ((ColorListenerState) this.target).view;
                ViewParent parent = childView.getParent();
                /**
                 * A view with no parent, or whose parent is not a ViewGroup, is left where it is.
                 */
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(childView);
                    return;
                }
                return;
            case 15:
                ExportWatchdog exportWatchdog = (ExportWatchdog) ((CallbackAdapter) this.target).target;
                long timeoutMillis = exportWatchdog.timeoutMillis;
                String generateTraceSummary = DebugTraceUtil.generateTraceSummary();
                Locale locale = Locale.US;
                /**
                 * With timeoutMillis 10000 the message reads 'Abort: no output sample written in
                 * the last 10000 milliseconds. DebugTrace: ' plus the trace summary.
                 */
                ExportException createForMuxer = ExportException.createForMuxer(new IllegalStateException("Abort: no output sample written in the last " + timeoutMillis + " milliseconds. DebugTrace: " + generateTraceSummary), 7002);
                PlayerBuilder playerBuilder = exportWatchdog.builder;
                /**
                 * With a builder the error fails its session state (a null one throws at
                 * getClass); without one it goes to the error reporter with a newly built event.
                 */
                if (playerBuilder != null) {
                    PlayerSessionState playerSessionState = playerBuilder.sessionState;
                    playerSessionState.getClass();
                    playerSessionState.fail(createForMuxer);
                    return;
                }
                exportWatchdog.errorReporter.report(new EventBuilder().build(), createForMuxer);
                return;

            default:
                ((ICameraChangedCallback) this.target).onCameraBatteryLow();
                return;

                ParcelUuid parcelUuid = BluetoothUuids.uuid;
}
