package com.obrodex.android.cloud.manager

/**
 * The true flag sends this through the disconnected case of the shared pause or resume path.
 */
suspend fun UploadManager.onNetworkDisconnected() = pauseOrResumeForNetworkConnectivityChange(true)
