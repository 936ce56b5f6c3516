package com.obrodex.android.utils.entity

/** Kinds of camera outputs. */
enum class CameraOutputType {
    PREVIEW,
    RECORD,
    ANALYSIS,
    EXTERNAL,
}
