package com.obrodex.android.camera.model

// Sends the current recording state property to the remote manager
internal suspend fun RecorderModel.sendRecordStateChangedEvent() = remoteManager.sendPropertyChangedEvent(buildRecordingStateProperty())
