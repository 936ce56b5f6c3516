/*
 * Runnable that sends the final patch of an upload for one Uri, passing isFinal along, but only
 * while the UploadManager still allows uploading. It blocks its thread until that send completes.
 */
package com.obrodex.android.cloud.manager;

import android.net.Uri;

import unnamed.AtomicHelper;

public final class PatchUploadFinisher implements Runnable {
    public final Uri uri;
    public final UploadManager uploadManager;
    public final boolean isFinal;

    public PatchUploadFinisher(UploadManager uploadManager, Uri uri, boolean isFinal) {
        this.uploadManager = uploadManager;
        this.uri = uri;
        this.isFinal = isFinal;
    }

    @Override
    public final void run() {
        UploadManager manager = this.uploadManager;

        // All five conditions must hold; any single one, such as a paused manager, diverts to the
        // else branch.
        if (!manager.cancelled && !manager.isPaused && !manager.disconnected &&
                manager.isUploadActive() && manager.apiClient.ready) {
            AtomicHelper.runBlocking(new UploadManager$patchUploadFinal$1$1(manager, uri, isFinal, null));
        } else {
            // No patch is sent in this case; only initialized is set.
            manager.initialized = true;
        }
    }
}
