/*
 * Plain pair of integer bounds; nothing checks that min is at most max.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class HwRange(
    val min: Int,
    val max: Int
)
