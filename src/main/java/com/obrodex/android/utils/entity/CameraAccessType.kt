package com.obrodex.android.utils.entity

/** How a lens is opened: directly, directly with zoom, or through the logical camera. */
enum class CameraAccessType {
    DIRECT,
    DIRECT_ZOOMED,
    THROUGH_LOGICAL,
}
