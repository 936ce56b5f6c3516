// The recorded-file callback StartListeningVideosRecordedAction was written with: an object of a
// MediaStoreObserver.RecordedFileListener that exists nowhere, launching NewVideoRecordedAction (out of
// the build). MediaUtils holds a StartListeningAction, which MediaStoreObserver calls; kept here as a comment.

package com.obrodex.android.media.manager

/*
        mediaUtils.recordedFileListener = object : MediaStoreObserver.RecordedFileListener {
            override fun onNewVideoRecorded(
                isProxy: Boolean,
                displayName: String,
                extension: String,
                uri: String,
                proxyUri: String,
                directoryLocation: String,
                duration: Long?,
                width: Int,
                height: Int,
                dateAdded: Long,
            ) {
                // Each callback starts its own coroutine in the manager's scope, so the callback
                // returns without waiting for the import.
                mediaManager.scope.launch {
                    NewVideoRecordedAction(
                        isProxy = isProxy,
                        mediaManager = mediaManager,
                        proxyUri = proxyUri,
                        displayName = displayName,
                        extension = extension,
                        context = context,
                        uri = uri,
                        directoryLocation = directoryLocation,
                        duration = duration,
                        width = width,
                        height = height,
                        dateAdded = dateAdded
                    ).run()
                }
            }
        }
*/
