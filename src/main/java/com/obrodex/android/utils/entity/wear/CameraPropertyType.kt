package com.obrodex.android.utils.entity.wear

/** Camera properties that the phone and the watch exchange. [value] is the number sent to and from the watch. */
enum class CameraPropertyType(val value: Int) {
    ISO(0),
    SHUTTER(1),
    FPS(2),
    OFFSPEED(3),
    TIMELAPSE(4),
    WHITE_BALANCE(5),
    EXPOSURE(6),
    FOCUS(7),
    ZOOM(8),
    LUT(9),
    LIGHT(10),
    FOCUS_ASSIST(11),
    ZEBRA(12),
    FALSE_COLOR(13),
    GUIDES(14),
    SAFE_AREA(15),
    GRIDS(16),
    GRIDS_THIRDS(17),
    GRIDS_CROSS_HAIRS(18),
    GRIDS_DOT(19),
    GRIDS_LEVEL(20);

    companion object {
        /** The constant sent as [value], or null for a number no constant has. */
        fun fromValue(value: Int): CameraPropertyType? = entries.find { it.value == value }
    }
}
