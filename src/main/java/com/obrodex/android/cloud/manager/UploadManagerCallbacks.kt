package com.obrodex.android.cloud.manager

import android.net.Uri
import kotlinx.coroutines.runBlocking

// Blocking entries for UploadCallbacks (Java): the calling thread waits until the manager has
// handled the event.

fun onFailureBlocking(manager: UploadManager, uri: Uri, errorCode: Int, message: String) =
    runBlocking { manager.onFailure(uri, errorCode, message) }

fun onNetworkLostBlocking(manager: UploadManager, uri: Uri) = runBlocking { manager.onNetworkLost(uri) }

fun onSuccessBlocking(manager: UploadManager, uri: Uri) = runBlocking { manager.onSuccess(uri) }
