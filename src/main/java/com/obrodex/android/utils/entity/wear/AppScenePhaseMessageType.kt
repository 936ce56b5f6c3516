package com.obrodex.android.utils.entity.wear

/** The watch app's scene phase. [value] is the number sent to and from the watch. */
enum class AppScenePhaseMessageType(val value: Int) {
    ACTIVE(0),
    INACTIVE(1),
    BACKGROUND(2);
}
