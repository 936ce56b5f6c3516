package com.obrodex.android.settings.model

import com.obrodex.android.remote.RemoteControlManager

/** True while a controller is connected to this camera and drives its settings. */
fun RemoteControlManager.isControlActive(): Boolean = isConnectedToController()
