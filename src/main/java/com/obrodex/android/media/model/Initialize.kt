package com.obrodex.android.media.model

import kotlinx.coroutines.launch

suspend fun UploadModel.initialize() {
    // register with the cloud manager for status updates
    cloudManager.addStatusListener(this)

    // register with the clip processor
    infoManager.addListener(this)

    // set up the upload manager with this model
    uploadManager.initialize(this)

    // add any saved uploads
    uploadManager.enqueueSavedClips()

    // register with the media manager
    mediaManager.addListener(this)

    // listen for authentication
    coroutineScope.launch {
        // Each observer runs in its own coroutine, so initialize returns without waiting for any
        // of them.
        addAuthenticationObserver(this@initialize)
    }

    // listen for app life cycle events
    coroutineScope.launch {
        addAppLifecycleObserver(this@initialize)
    }

    // listen for changes to upload setting
    coroutineScope.launch {
        addUploadSettingsObserver1(this@initialize)
    }

    // listen for changes to upload setting
    coroutineScope.launch {
        addUploadSettingsObserver2(this@initialize)
    }

    // listen for changes to upload setting
    coroutineScope.launch {
        addUploadSettingsObserver3(this@initialize)
    }
}
