package com.obrodex.android.camera.ui.component

/** Whether a control panel is attached to the HUD edge or floats over the preview. */
enum class ContainerPlacement {
    Attached,
    Floating,
}
