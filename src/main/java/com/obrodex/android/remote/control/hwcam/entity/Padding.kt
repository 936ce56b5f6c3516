/*
 * Holds whether padding is available, whether it is forced, and its value.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class Padding(
    val available: Boolean,
    val forced: Boolean,
    val value: Float,
) {
}
