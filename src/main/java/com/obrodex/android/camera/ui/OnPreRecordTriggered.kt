package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerRecorderModel

/** The record button held: the recorder of the source shown starts its pre-record (a hardware camera's; a phone has none). */
fun CameraScreenViewModel.onPreRecordTriggered() { (recorderResolver.resolve() as? RemoteHwControllerRecorderModel)?.triggerPreRecord() }
