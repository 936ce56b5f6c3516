package com.obrodex.android.camera

import android.hardware.camera2.params.DynamicRangeProfiles

/**
 * The Camera2 dynamic range profiles the app works with; [profile] is the framework's constant
 * (DynamicRangeProfiles), as OutputConfiguration.setDynamicRangeProfile takes it.
 */
enum class DynamicRangeProfile(val profile: Long) {
    STANDARD(DynamicRangeProfiles.STANDARD),
    HLG10(DynamicRangeProfiles.HLG10),
    HDR10(DynamicRangeProfiles.HDR10),
    HDR10_PLUS(DynamicRangeProfiles.HDR10_PLUS),
    DOLBY_VISION_10B_HDR_REF(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF),
    DOLBY_VISION_10B_HDR_REF_PO(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO),
    DOLBY_VISION_10B_HDR_OEM(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM),
    DOLBY_VISION_10B_HDR_OEM_PO(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO),
    ;

    /** The bit depth of the profile: 8 for STANDARD, 10 for the HDR and Dolby Vision profiles. */
    val bitDepth: Int get() = if (this == STANDARD) 8 else 10

    companion object {
        /** The profile for a framework constant, or null for one the app does not handle. */
        @JvmStatic
        fun fromValue(value: Long): DynamicRangeProfile? = entries.firstOrNull { it.profile == value }
    }
}
