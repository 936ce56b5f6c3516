/*
 * Pairs whether the ND filter can be selected with the stop values it supports.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class NdFilterInfo(
    val isSelectable: Boolean,
    val supportedStops: List<Float>,
)
