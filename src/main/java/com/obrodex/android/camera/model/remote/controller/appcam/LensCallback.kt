package com.obrodex.android.camera.model.remote.controller.appcam

/**
 * The callback a lens choice is made with (RemoteControllerCameraModel.selectCamera). The remote
 * model answers through its return value and calls nothing on it.
 */
interface LensCallback
