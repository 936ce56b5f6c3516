/*
 * Plain pair of integer dimensions, with no checks on either value.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class HwSize(
    val width: Int,
    val height: Int,
)
