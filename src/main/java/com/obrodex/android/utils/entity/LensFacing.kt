package com.obrodex.android.utils.entity

/** Which way a camera faces. */
enum class LensFacing {
    BACK,
    FRONT,
    EXTERNAL,
}
