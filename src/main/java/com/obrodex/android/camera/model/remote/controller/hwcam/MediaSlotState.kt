package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.MediaSlotsInfo

/** The volume in a media slot of a hardware camera: its label, sizes in bytes and record time left. */
class MediaVolumeInfo {
    @JvmField var label: String? = null
    @JvmField var totalSpace: Long = 0L
    @JvmField var remainingSpace: Long = 0L
    @JvmField var remainingRecordTime: Float = 0f
}

/** One media slot of a hardware camera: its index, type, whether it is the active disk, and its volume (null when empty). */
data class MediaSlotState(
    @JvmField val index: Int,
    @JvmField val type: MediaSlotsInfo.MediaSlotType,
    @JvmField val active: Boolean,
    @JvmField val volume: MediaVolumeInfo?,
)
