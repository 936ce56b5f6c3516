package com.obrodex.android.cloud.manager;

import android.net.Uri;

import unnamed.AtomicHelper;

public final class UploadCallbacks {
    public UploadManager uploadManager;

    public final void notifyFailure(Uri uri, int errorCode, String message) {
        // A null uri or message throws before the manager is told.
        uri.getClass();
        message.getClass();
        UploadManager uploadManager = this.uploadManager;
        // runBlocking makes the calling thread wait until the manager has handled the event.
        AtomicHelper.runBlocking(new UploadManager$onFailure$1(uploadManager, uri, errorCode, message, null));
    }

    public final void notifyNetworkLost(Uri uri) {
        uri.getClass();
        UploadManager uploadManager = this.uploadManager;
        AtomicHelper.runBlocking(new UploadManager$onNetworkLost$1(uploadManager, uri, null));
    }

    public final void notifySuccess(Uri uri) {
        uri.getClass();
        UploadManager uploadManager = this.uploadManager;
        AtomicHelper.runBlocking(new UploadManager$onSuccess$1(uploadManager, uri, null));
    }
}
