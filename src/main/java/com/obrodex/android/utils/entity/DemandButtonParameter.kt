package com.obrodex.android.utils.entity

/** What a button of a focus or zoom demand does. */
enum class DemandButtonParameter {
    RECORD,
    AUTO_FOCUS,
    AUTO_EXPOSURE,
    FOCUS_POINT_1,
    FOCUS_POINT_2,
    FOCUS_POINT_3,
    LENSES,
    OFF_SPEED,
    STABILIZATION,
    LUT_3D,
    FOCUS_ASSIST,
    ZEBRA,
    FALSE_COLOR,
    FALSE_COLOR_AND_ZEBRA,
    FRAME_GUIDES,
    SAFE_AREA_GUIDES,
    GRIDS,
    HISTOGRAM,
    HDMI_CLEAN_FEED,
    HDMI_STATUS_TEXT,
    LIVE_STREAM,
}
