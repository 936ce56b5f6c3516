package com.obrodex.android.camera

import android.hardware.camera2.CameraDevice

/** The Camera2 request template a session's requests are built from; [value] is the framework's. */
enum class SessionTemplate(val value: Int) {
    RECORD(CameraDevice.TEMPLATE_RECORD),
}
