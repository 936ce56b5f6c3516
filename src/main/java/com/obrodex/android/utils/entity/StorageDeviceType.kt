package com.obrodex.android.utils.entity

/** Storage that clips are recorded to. */
enum class StorageDeviceType {
    LOCAL,
    EXTERNAL,
}
