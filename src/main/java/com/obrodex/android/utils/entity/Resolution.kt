package com.obrodex.android.utils.entity

import android.util.Size

/** Recording resolutions offered in presets; [presetValue] is the number stored in a preset. */
enum class Resolution(val size: Size, val presetValue: Int) {
    RES_HD_720(Size(1280, 720), 0),
    RES_FHD_1080(Size(1920, 1080), 1),
    RES_4K_2160(Size(3840, 2160), 2);

    companion object {
        @JvmField
        val DEFAULT: Resolution = RES_4K_2160
    }
}
