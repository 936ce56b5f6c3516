package com.obrodex.android.remote.control.hwcam.entity

// Property - particular or all slots
data class SlotType (
    val index: Int, // Zero based slot index
    val type: String
    )
