package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.onPreRecordTriggered() { recordingHelper.prepare() }
