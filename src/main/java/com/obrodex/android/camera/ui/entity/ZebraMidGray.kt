package com.obrodex.android.camera.ui.entity

/** The mid-grey zebra level; the settings store its ordinal. */
enum class ZebraMidGray {
    none,
    midGray,
    midGrayPlusOne,
}
