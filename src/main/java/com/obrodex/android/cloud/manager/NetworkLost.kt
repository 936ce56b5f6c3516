/*
 * On network loss, takes the file's upload out of the active list and pauses it as a
 * disconnection.
 */
package com.obrodex.android.cloud.manager

import android.net.Uri
import kotlinx.coroutines.sync.withLock

suspend fun UploadManager.onNetworkLost(fileUri: Uri) {
    // With no active match, only the connection is rechecked before returning.
    val item = mutex.withLock { activeUploads.find { it.fileUri == fileUri } } ?: run {
        networkClient.checkConnection()
        return
    }
    mutex.withLock { activeUploads.remove(item) }
    setPauseAndAddToPauseQueue(
        item,
        UploadManager.PauseReason.Disconnection
    )
    networkClient.checkConnection()
}
