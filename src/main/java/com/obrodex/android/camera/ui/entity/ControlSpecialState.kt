package com.obrodex.android.camera.ui.entity

/** The badge that a HUD control shows: auto or locked (each also in its display form), or off-speed fps. */
enum class ControlSpecialState {
    AUTO,
    AUTO_DISPLAY,
    LOCKED,
    LOCKED_DISPLAY,
    OFF_SPEED,
}
