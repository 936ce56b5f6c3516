/*
 * Ten resolution categories including UNKNOWN, where declaration order sets each ordinal.
 */
package com.obrodex.android.utils.entity.wear

enum class WatchResolutionType {
    OG,
    UHD,
    FHD,
    HD,
    UNKNOWN,
    R2K,
    R3K,
    R6K,
    R8k,
    R16K,
}
