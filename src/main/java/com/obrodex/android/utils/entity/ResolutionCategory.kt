package com.obrodex.android.utils.entity

/** Resolution classes of the recording formats. */
enum class ResolutionCategory {
    RES_HD,
    FHD,
    K2,
    K3,
    UHD,
    RES_4K,
    K6,
    K8,
    K16,
}
