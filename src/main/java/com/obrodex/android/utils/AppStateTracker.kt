package com.obrodex.android.utils

import unnamed.DeviceSupportChecker

/**
 * The app's state as the camera screen sees it (CameraScreenViewModel holds it): the DI graph
 * builds one for the app from the shared DeviceSupportChecker, which carries the state flows.
 */
class AppStateTracker(@JvmField val deviceSupportChecker: DeviceSupportChecker)
