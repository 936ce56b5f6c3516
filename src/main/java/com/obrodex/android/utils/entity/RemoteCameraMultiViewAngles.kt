package com.obrodex.android.utils.entity

/** Layout of the remote multi-camera view. [presetValue] is the value stored in settings and presets. */
enum class RemoteCameraMultiViewAngles(val presetValue: Int) {
    AUTOMATIC(0),
    GRID_2x2(1),
    GRID_3x3(2),
    GRID_4x4(3),
    GRID_5x5(4);

    companion object {
        @JvmField
        val DEFAULT: RemoteCameraMultiViewAngles = AUTOMATIC

        val Default: RemoteCameraMultiViewAngles
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): RemoteCameraMultiViewAngles = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
