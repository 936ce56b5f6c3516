package com.obrodex.android.ui.entity

/** The camera controls of the control bar, each with its own state in a ControlHashMap. */
enum class Control {
    FPS,
    SHUTTER,
    ISO,
    IRIS,
    APERTURE,
    ND,
    NDFILTER,
    WHITE_BALANCE,
    TEMPERATURE,
    TINT,
    EXPOSURE,
    METERING_MODE,
    FOCUS,
    ZOOM,
    LENS,
    LUTS,
    STABILIZATION,
    SLATE,
    EFT;

    companion object {
        /** The controls of the control bar in a wide layout. */
        @JvmField
        val defaultControls: Lazy<Array<Control>> = lazy {
            arrayOf(FPS, SHUTTER, ISO, IRIS, NDFILTER, TEMPERATURE, TINT, FOCUS, ZOOM, LENS, EFT)
        }

        /** The controls of the control bar in a tall layout, which has room for more. */
        @JvmField
        val tallControls: Lazy<Array<Control>> = lazy {
            arrayOf(FPS, SHUTTER, ISO, IRIS, NDFILTER, TEMPERATURE, TINT, EXPOSURE, FOCUS, ZOOM, LENS, LUTS, STABILIZATION, SLATE, EFT)
        }
    }
}
