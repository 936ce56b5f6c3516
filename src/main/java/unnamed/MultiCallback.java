/*
 * Each instance stores two captured values in first and second, and each method casts them to the
 * types its interface needs. Most methods then pass those values, plus any callback argument, to a
 * static helper. invoke sends analytics events for kinds 1 to 3 and 5 to 12, and otherwise handles
 * a failed proxy export, retrying generation for some error codes. onCancel ends an animator for
 * kind 14 and otherwise cancels a task and runs a pending action. Callers must set first and
 * second to the types the called method casts to, or a ClassCastException follows.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.util.Size;

import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.transformer.ExportException;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.sdkcamera.camera.InstaCameraManager$9;
import com.melsatra.sdkcamera.camera.callback.IPreviewStatusListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.List;

// One class serving several callback interfaces; `kind` selects the behaviour where methods are shared.
public final class MultiCallback implements ICameraController.o000, CodecScorer, ReadyCheck, CompleterAttacher,
        IterationFinishedListener, EventCallback, ICameraController.IFetchOptionsListener,
        HardwareBufferFrame.ReleaseCallback, CancelListener, OnFailureListener {

    /**
     * Set once at construction; only invoke and onCancel branch on it.
     */
    public final int kind;
    /**
     * first and second are assigned after construction, and their expected types depend on which
     * method will be called.
     */
    public Object first;
    public Object second;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void OooO00o() {
        // Forwards the captured controller and listener to BaseCameraController.e0.
        BaseCameraController.e0((BaseCameraController) first, (ICameraController.o000) second);
    }

    /**
     * Scores 0 when CodecSupport accepts the codec for the captured MIME type and format, and
     * Integer.MAX_VALUE otherwise, so a supported codec always scores below an unsupported one.
     */
    @Override
    public int score(MediaCodecInfo mediaCodecInfo) {
        String mimeType = (String) first;
        MediaFormatInfo format = (MediaFormatInfo) second;
        // getClass fails with NullPointerException up front when no format was captured.
        format.getClass();

        if (CodecSupport.isSupported(mediaCodecInfo, mimeType, format))
            return 0;
        else
            return Integer.MAX_VALUE;
    }

    /**
     * Once the tracker is finished it stays finished and no more work is done. Otherwise each poll
     * updates the tracker, re-resolves the read offset against its source, and tries to advance to
     * the target at offset plus base.
     */
    @Override
    public boolean isReady() {
        LoadTracker tracker = (LoadTracker) first;
        ReadPosition position = (ReadPosition) second;

        if (!tracker.finished) {
            tracker.update();
            position.offset = ReadPosition.resolve(tracker.source, position.offset);
            // finished is the negation of advanceTo's result, so a false return ends polling on
            // this and every later call.
            tracker.finished = !tracker.advanceTo(tracker.target, position.offset + position.base);
        }
        return tracker.finished;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        // Passes the captured processor, the completer and the captured bitmap to
        // ExperimentalBitmapProcessor.d and returns its result.
        return ExperimentalBitmapProcessor.d(
                (ExperimentalBitmapProcessor) first,
                completer,
                (Bitmap) second
        );
    }

    @Override
    public void onIterationFinished(Object listener, EventFlags flags) {
        // Forwards the captured collector and player handle, together with the listener and flags,
        // to DefaultAnalyticsCollector.A.
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) first, (PlayerHandle) second,
                (AnalyticsListener) listener, flags);
    }

    /**
     * Sizes a layout to the bounds of a link range. With no text layout yet, or when g.c returns
     * null for the range, it returns a 0 by 0 result with an EmptyPlacement. Otherwise it takes
     * the path for the range's start to end, converts its bounds to an integer rect, and uses the
     * rect's width and height.
     */
    public SizedLayout buildTextLayout() {
        androidx.compose.foundation.text.g state = (androidx.compose.foundation.text.g) first;
        LinkRange range = (LinkRange) second;

        TextLayout layout = (TextLayout) state.a.getValue();
        if (layout == null) {
            EmptyPlacement placement = new EmptyPlacement(16);
            SizedLayout result = new SizedLayout(0);
            result.width = 0;
            result.height = 0;
            result.placement = placement;
            // Each fence publishes the result's fields before it is returned.
            VarHandle.storeStoreFence();
            return result;
        }

        LinkRange visible = androidx.compose.foundation.text.g.c(range, layout);
        if (visible == null) {
            EmptyPlacement placement = new EmptyPlacement(17);
            SizedLayout result = new SizedLayout(0);
            result.width = 0;
            result.height = 0;
            result.placement = placement;
            VarHandle.storeStoreFence();
            return result;
        }

        PixelRect rect = RectUtils.toIntRect(layout.pathForRange(visible.start, visible.end).getBounds());
        int width = rect.getWidth();
        int height = rect.getHeight();

        // The placement keeps the whole rect, while the result keeps only its width and height.
        OffsetPlacement placement = new OffsetPlacement(5);
        placement.rect = rect;
        VarHandle.storeStoreFence();

        SizedLayout result = new SizedLayout(0);
        result.width = width;
        result.height = height;
        result.placement = placement;
        VarHandle.storeStoreFence();

        return result;
    }

    /**
     * Kinds 1 to 3 and 5 to 12 pass the captured event time, the captured payload and the listener
     * argument to a DefaultAnalyticsCollector helper. Every kind not listed, including 4, handles
     * a failed proxy export, with p0 as the job.
     */
    @Override
    public void invoke(Object p0) {
        switch (kind) {
            case 1:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) first, (EventPayload) second, (AnalyticsListener) p0);
                break;
            case 2:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) first, (MediaPayload) second, (AnalyticsListener) p0);
                break;
            case 3:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) first, (StatePayload) second, (AnalyticsListener) p0);
                break;
            case 5:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) first, (AudioPayload) second, (AnalyticsListener) p0);
                break;
            case 6:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) first, (MetadataPayload) second, (AnalyticsListener) p0);
                break;
            case 7:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) first, (SelectionPayload) second, (AnalyticsListener) p0);
                break;
            case 8:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) first, (KeyRequestInfo) second, (AnalyticsListener) p0);
                break;
            case 9:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) p0);
                break;
            case 10:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) first, (CounterPayload) second, (AnalyticsListener) p0);
                break;
            case 11:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) first, (VideoPayload) second, (AnalyticsListener) p0);
                break;
            case 12:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) first, (CuePayload) second, (AnalyticsListener) p0);
                break;
            default: {
                CameraStateHolder holder = (CameraStateHolder) first;
                ExportException exception = (ExportException) second;
                ProxyJob job = (ProxyJob) p0;

                ((ProxyExporter) holder.owner).state.getClass();
                // getClass on job and exception fails fast with NullPointerException when either
                // is null.
                job.getClass();
                exception.getClass();

                // The stack trace is printed before any cleanup, whatever the error code.
                exception.printStackTrace();

                String outputPath = job.outputPath;
                // A failed delete reports a failure to the callback, and processing stops there
                // without reaching the retry step below.
                if (!new File(outputPath).delete()) {
                    Exception error = new Exception("We have not permission to delete old proxy file");
                    ProxyFailure failure = new ProxyFailure();
                    failure.cause = error;
                    VarHandle.storeStoreFence();
                    job.callback.invoke(failure);
                    break;
                }

                // Attempts are looked up by source path; with no entry for it nothing further
                // happens and no callback is invoked.
                Number attempts = (Integer) job.generator.attempts.get(job.sourcePath);
                if (attempts != null) {
                    int attempt = attempts.intValue();
                    ProxyGenerator generator = job.generator;
                    Context context = job.context;
                    String sourcePath = job.sourcePath;
                    Size size = job.size;
                    int rotation = job.rotation;
                    float factor = job.factor;
                    long offset = job.offset;

                    UnaryFunction callback = job.callback;

                    // Only a first attempt, with a count below 1, can be retried. Example: attempt
                    // 0 with code 7001 regenerates with rotation + 90 and attempt 1, while attempt
                    // 1 resets the count and reports the exception.
                    if (attempt < 1) {
                        int errorCode = exception.errorCode;
                        // Codes 6001, 7001 and 7002 retry with the rotation turned by 90 more, and
                        // codes 4001 to 4003 retry with the same rotation. Any other code reports
                        // the exception without retrying.
                        if (errorCode != 6001) {
                            if (errorCode != 7001 && errorCode != 7002) {
                                switch (errorCode) {
                                    case 4001:
                                    case 4002:
                                    case 4003:
                                        ProxyGenerator.generate(generator, context, sourcePath, size, rotation, factor,
                                                offset, outputPath, attempt + 1, callback, 528);
                                        break;
                                    default:
                                        ProxyFailure failure = new ProxyFailure();
                                        failure.cause = exception;
                                        VarHandle.storeStoreFence();
                                        callback.invoke(failure);
                                        break;
                                }
                            } else {
                                // Example: a rotation of 90 is retried as 180; the sum is not
                                // wrapped, so 270 becomes 360.
                                int rotated = rotation + 90;
                                ProxyGenerator.generate(generator, context, sourcePath, size, rotated, factor,
                                        offset, outputPath, attempt + 1, callback, 24);
                            }
                        } else {
                            int rotated = rotation + 90;
                            ProxyGenerator.generate(generator, context, sourcePath, size, rotated, factor,
                                    offset, outputPath, attempt + 1, callback, 520);
                        }
                    } else {
                        // Resetting to 0 means a later failure for this source path finds attempt
                        // 0 and can be retried again.
                        generator.attempts.put(sourcePath, 0);
                        ProxyFailure failure = new ProxyFailure();
                        failure.cause = exception;
                        VarHandle.storeStoreFence();
                        callback.invoke(failure);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        // Kind 14 ends the captured animator and builds a message when
        // androidx.fragment.app.q.F(2) returns true. Every other kind cancels the captured task
        // and then runs the pending action.
        switch (kind) {
            case 14:
                Animator animator = (Animator) first;
                androidx.fragment.app.v operation = (androidx.fragment.app.v) second;
                animator.end();
                if (androidx.fragment.app.q.F(2)) {
                    String message = "Animator from operation " + operation + " has been canceled.";
                }
                break;
            default:
                CancellableTask task = (CancellableTask) first;
                PendingRunnable action = (PendingRunnable) second;
                // Cancelling comes before running, so the action runs after the task has already
                // been cancelled.
                task.cancel();
                action.run();
                break;
        }
    }

    @Override
    public void onFailure(Exception p0) {
        com.obrodex.android.blackmagiccam.ui.wear.WearManager wearManager =
                (com.obrodex.android.blackmagiccam.ui.wear.WearManager) first;
        WearConnectionController wearConnectionController = (WearConnectionController) second;
        // getClass makes a null exception fail with NullPointerException before anything is
        // logged.
        p0.getClass();
        DebugLogger logger = wearManager.logger;
        // The message combines the controller's node id, the /app_preview path and the exception
        // message, and the logger receives it with false.
        String message = CommonUtils.concat("Failed opening channel ", wearConnectionController.nodeId, " /app_preview ", p0.getMessage());
        int level = DebugLogger.LEVEL;
        logger.log(message, false);
    }

    @Override
    public void onFetchOptionsResult(int p0) {
        // Forwards the captured camera, the preview listener and the result code to the
        // InstaCameraManager$9 helper.
        InstaCameraManager$9.肌緭((BaseCamera) first, (IPreviewStatusListener) second, p0);
    }

    @Override
    public void release(SyncFenceCompat p0) {
        // Hands the captured frame queue, the frame and the release fence to
        // PacketConsumerHardwareBufferFrameQueue.c.
        PacketConsumerHardwareBufferFrameQueue
                .c((PacketConsumerHardwareBufferFrameQueue) first, (HardwareBufferFrame) second, p0);
    }
}
