package com.obrodex.android.utils.entity

import android.util.Size

/** The named recording resolutions, from SD up to 8K. */
enum class NamedResolution(val width: Int, val height: Int) {
    RES_SD(720, 480),
    RES_HD(1280, 720),
    RES_FHD(1920, 1080),
    RES_QHD(2560, 1440),
    RES_4K_UHD(3840, 2160),
    RES_6K_DCI(6144, 3240),
    RES_6K_DCI_2(6144, 2592),
    RES_8K_UHD(7680, 4320);

    val size: Size
        get() = Size(width, height)
}
