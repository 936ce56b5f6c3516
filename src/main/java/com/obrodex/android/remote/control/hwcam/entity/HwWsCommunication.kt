/*
 * Message envelope: an optional type string and an HwWsData payload, both null by default.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class HwWsCommunication(
    val type: String? = null,
    val data: HwWsData? = null,
)
