package com.obrodex.android.utils.entity

/** Direction of a zoom rocker. [presetValue] is the value stored in settings and presets. */
enum class ZoomRockerDirection(val presetValue: Int) {
    NORMAL(0),
    REVERSE(1);

    companion object {
        @JvmField
        val DEFAULT: ZoomRockerDirection = NORMAL

        val Default: ZoomRockerDirection
            get() = DEFAULT
    }
}
