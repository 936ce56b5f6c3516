/*
 * Packs several unrelated deferred actions into one Runnable: kind, fixed at construction, picks
 * the action, and target holds the object it acts on, cast to the type that case expects. A caller
 * must set target to the matching type before run is posted, or the cast in run throws
 * ClassCastException. The cases include a releaser that fires an idle callback, a one-shot
 * runnable slot, a font metadata load reported to a callback, a pause/stop lifecycle dispatcher,
 * and direct calls into other objects. Any kind outside 0 to 7 falls to the default case.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.media3.exoplayer.MetadataRetrieverInternal;

import com.obrodex.android.cloud.manager.UploadManager;

import java.nio.MappedByteBuffer;

public final class DeferredTask implements Runnable {
    public Object target;
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    /**
     * Works under the releaser's lock. It clears the scheduled flag so a new release can be
     * queued. Only when activeCount is zero and the releaser is not closed does it call onIdle and
     * then reset. Otherwise the flag is just cleared and nothing fires.
     */
    private final void dispatchIfIdle() {
        DelayedReleaser releaser = (DelayedReleaser) this.target;
        synchronized (releaser.lock) {
            releaser.scheduled = false;
            if (releaser.activeCount == 0 && !releaser.closed) {
                releaser.onIdle.invoke();
                releaser.reset();
            }
        }
    }

    // Runs the deferred action selected by kind on target.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.compose.ui.platform.a) this.target).b();
                return;
            case 1: {
                androidx.compose.ui.platform.e view = (androidx.compose.ui.platform.e) this.target;
                // Each step gets its own trace section, with endSection in finally so the section
                // is closed even when the step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    view.n.t(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    view.i();
                } finally {
                    Trace.endSection();
                }
                view.Z = false;
                return;
            }
            case 2: {
                RunnableSlot slot = (RunnableSlot) this.target;
                Runnable runnable = slot.pending;
                // The slot's runnable runs at most once per run call. It is cleared only after it
                // returns, so if it throws, pending still holds it.
                if (runnable != null) {
                    runnable.run();
                    slot.pending = null;
                }
                return;
            }
            case 3: {
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // Returns without fetching when no callback is registered, and the lock is
                // released before the slow fetch below.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    ImageInfo fetchFonts = loader.fetchFonts();
                    int i = fetchFonts.rotation;
                    if (i == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0 ends in the catch block below, which reports
                    // the failure to the callback.
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    FontTable metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface createFromFontInfo = TypefaceCompatHelper.create(context, new ImageInfo[]{fetchFonts}, 0);
                        MappedByteBuffer fileToBuffer = CameraComposeUtils.mapFileToBuffer(loader.context, fetchFonts.uri);
                        // Both the typeface and the mapped font file are required; if either is
                        // null, the load is reported as a failure.
                        if (fileToBuffer == null || createFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new FontTable(createFromFontInfo, WhiteBalanceUiKt.parseMetadata(fileToBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // check, and a null callback means the loaded metadata is dropped. cleanUp
                    // runs in either case.
                    synchronized (loader.lock) {
                        IndexChecks indexChecks = loader.callback;
                        if (indexChecks != null) {
                            indexChecks.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        IndexChecks indexChecks2 = loader.callback;
                        if (indexChecks2 != null) {
                            indexChecks2.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 4:
                dispatchIfIdle();
                return;
            case 5:
                MetadataRetrieverInternal.h((MetadataRetrieverInternal) this.target);
                return;
            case 6: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleEventSink registry = tracker.registry;
                // Pause is sent only when resumedCount is zero. Stop needs both startedCount zero
                // and a pause already sent, so within this run stop is never sent before pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 7:
                PendingUpdate.apply((PendingUpdate) this.target);
                return;
            // Any other kind sets target's handler thread to priority 1, which is
            // Thread.MIN_PRIORITY.
            default:
                ((UploadManager) this.target).handlerThread.setPriority(1);
                return;
        }
    }
}
