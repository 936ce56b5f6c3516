/*
 * Every field is nullable and defaults to null, so a message may fill any subset; values may hold
 * null HwCamProperty entries.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class HwWsData(
    val action: String? = null,
    val properties: List<String>? = null,
    val success: Boolean? = null,
    val errorMessage: String? = null,
    val property: String? = null,
    val value: HwCamProperty? = null,
    val values: Map<String, HwCamProperty?>? = null,
)
