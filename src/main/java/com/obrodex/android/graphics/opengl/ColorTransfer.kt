package com.obrodex.android.graphics.opengl

/**
 * The transfer function of an EGL output surface: standard dynamic range, the two HDR curves
 * (hybrid log-gamma, perceptual quantizer), linear light and Display P3. The EGL core checks the
 * matching EGL colour-space extension before it creates a surface with one of them.
 */
enum class ColorTransfer {
    SDR,
    HLG,
    PQ,
    LINEAR,
    DISPLAY_P3,
}
