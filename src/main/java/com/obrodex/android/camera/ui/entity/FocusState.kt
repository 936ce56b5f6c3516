package com.obrodex.android.camera.ui.entity

/** Auto or manual focus. */
enum class FocusState {
    AUTO,
    MANUAL,
}
