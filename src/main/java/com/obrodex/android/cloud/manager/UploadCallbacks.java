/*
 * Receives upload outcomes for a Uri and forwards each to a blocking UploadManagerCallbacksKt
 * handler with the UploadManager in uploadManager. Failure, network loss and success each map to
 * their own handler. The two onUpload methods are thin aliases for the notify methods.
 */
package com.obrodex.android.cloud.manager;

import android.net.Uri;


public final class UploadCallbacks {
    public UploadManager uploadManager;

    public final void notifyFailure(Uri uri, int errorCode, String message) {
        // getClass() throws NullPointerException on a null uri or message, so bad input stops
        // before the manager is touched.
        uri.getClass();
        message.getClass();
        UploadManager uploadManager = this.uploadManager;
        UploadManagerCallbacksKt.onFailureBlocking(uploadManager, uri, errorCode, message);
    }

    public final void notifyNetworkLost(Uri uri) {
        uri.getClass();
        UploadManager uploadManager = this.uploadManager;
        UploadManagerCallbacksKt.onNetworkLostBlocking(uploadManager, uri);
    }

    public final void notifySuccess(Uri uri) {
        uri.getClass();
        UploadManager uploadManager = this.uploadManager;
        UploadManagerCallbacksKt.onSuccessBlocking(uploadManager, uri);
    }

    /** CloudUpload's report of a failed upload. */
    public final void onUploadFailed(Uri uri, int errorCode, String message) {
        // Same path as notifyFailure, so null checks and the blocking call apply here too.
        notifyFailure(uri, errorCode, message);
    }

    /** CloudUpload's report of a finished upload. */
    public final void onUploadCompleted(Uri uri) {
        notifySuccess(uri);
    }
}
