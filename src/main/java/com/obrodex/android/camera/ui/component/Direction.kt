package com.obrodex.android.camera.ui.component

/** The way a panel or slider opens or runs on screen. */
enum class Direction {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
}
