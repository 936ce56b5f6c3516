package com.obrodex.android.remote.control.hwcam.entity

// This endpoint is used to retrieve information from each slot in use by the camera
// including information about the remaining recording time and the remaining free
// space on each slot.
data class Media(val workingset: List<MediaInfo>) : HwCamProperty() {
    companion object {
        const val apiPath = "/media/workingset"
    }

    /**
     * One entry per slot in use. volume is nullable, so a slot can report no volume name.
     */
    data class MediaInfo(
        val index: Int,
        val activeDisk: Boolean,
        val deviceName: String,
        val volume: String?,
        val remainingRecordTime: Int,
        val remainingSpace: Long,
        val totalSpace: Long,
    ) {
    }
}
