package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope

/** The app status shown by the main activity; it lives in the app scope. */
class StatusModel(@JvmField val scope: CoroutineScope)
