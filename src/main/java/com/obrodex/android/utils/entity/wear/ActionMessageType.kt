package com.obrodex.android.utils.entity.wear

/** Actions that the watch asks the phone to perform. [value] is the number sent to and from the watch. */
enum class ActionMessageType(val value: Int) {
    TOGGLE_RECORD(0),
    TOGGLE_PAUSE_RECORD(1),
    TOGGLE_LIVE_STREAM(2),
    TOGGLE_AUTO_EF(3),
    TOGGLE_AUTO_E(4),
    TOGGLE_AUTO_F(5),
    TOGGLE_AUTO_W(6),
    TOGGLE_AUTO_LENS(7),
    TOGGLE_LOCK_EFW(8),
    TOGGLE_LOCK_EXPOSURE(9),
    TOGGLE_LOCK_FOCUS(10),
    TOGGLE_LOCK_WB(11),
    TOGGLE_OFF_SPEED(12),
    TOGGLE_TIMELAPSE(13),
    TOGGLE_STABILIZATION(14),
    TOGGLE_LIGHT(15),
    TOGGLE_DISPLAY_OPTIONS_PHONE(16),
    TOGGLE_DISPLAY_OPTIONS_HDMI(17),
    TOGGLE_DISPLAY_OPTIONS_WEAR(18),
    TRIGGER_PREV_REMOTE_CAM(19),
    TRIGGER_NEXT_REMOTE_CAM(20);
}
