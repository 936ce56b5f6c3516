/*
 * Background task for an UploadManager whose payload depends on mode. Mode 0 sends a patch for a
 * Uri when the manager permits uploading. Other modes resume an interrupted clip upload. The
 * resume loads the project, recreates the upload item and restores saved byte and chunk progress
 * into its patch session. It then posts a PatchUploadFinisher to the manager's handler. Each step
 * blocks the running thread, so the object must run off the main thread.
 */
package com.obrodex.android.cloud.manager;

import android.net.Uri;

import kotlin.coroutines.EmptyCoroutineContext;

import com.obrodex.android.cloud.api.upload.protobuf.FilePatchSession;

import unnamed.AtomicHelper;
import unnamed.ChunkState;
import unnamed.ClipPatchInfo;
import unnamed.ComposableUtils;
import unnamed.ProjectEntity;
import unnamed.ProtobufPayload;
import unnamed.UploadItem;

public final class UploadRunnable implements Runnable {
    public final int mode;
    public final UploadManager uploadManager;
    public final Object payload;

    public UploadRunnable(UploadManager uploadManager, Object payload, int mode) {
        this.mode = mode;
        this.uploadManager = uploadManager;
        this.payload = payload;
    }

    // mode 0: payload is the Uri to patch; otherwise it is a ClipPatchInfo to resume
    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                Uri uri = (Uri) payload;
                UploadManager manager = this.uploadManager;
                // These are the same five checks PatchUploadFinisher makes; unlike it, a failed
                // check here does nothing.
                if (!manager.cancelled && !manager.isPaused && !manager.disconnected && manager.isUploadActive() && manager.apiClient.ready) {
                    AtomicHelper.runBlocking(new UploadManager$patchUpload$1$1(manager, uri, null));
                }
                return;
            }
            default: {
                ClipPatchInfo info = (ClipPatchInfo) payload;
                UploadManager mgr = this.uploadManager;
                // Blocks until the project for the saved clip is loaded; null ends the resume
                // silently.
                ProjectEntity project = (ProjectEntity) AtomicHelper.runBlockingWithContext(
                        EmptyCoroutineContext.INSTANCE,
                        new UploadManager$createPatchUploadActorResume$1$1(mgr, info, null)
                );

                if (project != null) {
                    Uri uri = Uri.parse(info.uri);

                    // Recreates the upload item for the clip's Uri within the loaded project; a
                    // null item skips both the progress restore and the finisher.
                    UploadItem item = (UploadItem) AtomicHelper.runBlockingWithContext(
                            EmptyCoroutineContext.INSTANCE,
                            new UploadManager$createPatchUploadActorResume$1$2$uploadClip$1(mgr, uri, info, project, null)
                    );
                    if (item != null) {
                        ComposableUtils inner = item.payload;

                        // Only protobuf payloads carry a patch session; other payload types keep
                        // their fresh state but still get a finisher.
                        if (inner instanceof ProtobufPayload) {
                            FilePatchSession session = ((ProtobufPayload) inner).session;


                            // Restoring totals and sent bytes lets the session continue where it
                            // stopped, e.g. 4000 of 10000 bytes already sent.
                            session.totalBytes = info.totalBytes;
                            session.bytesSent = info.bytesSent;


                            ChunkState cs = session.chunkState;
                            // The saved chunk bounds are copied too, so the next chunk starts at
                            // the recorded offsets.
                            cs.start = info.chunkStart;
                            cs.end = info.chunkEnd;
                        }
                        boolean isFinal = info.isFinal;
                        uri.getClass();
                        Runnable finisher = new PatchUploadFinisher(mgr, uri, isFinal);
                        // Posting to the handler moves the final step onto that handler's thread.
                        mgr.handler.post(finisher);
                    }
                }
            }
        }
    }
}
