/*
 * Holds lens slate values, all kept as plain strings.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class SlateLens (
    val distance : String,
    val filter : String,
    val focalLength : String,
    val iris : String,
    val lensType : String,
)
