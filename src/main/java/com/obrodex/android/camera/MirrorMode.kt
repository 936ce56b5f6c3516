package com.obrodex.android.camera

import android.hardware.camera2.params.OutputConfiguration

/** How an output is mirrored; [value] is OutputConfiguration's mirror mode. */
enum class MirrorMode(val value: Int) {
    NONE(OutputConfiguration.MIRROR_MODE_NONE),
}
