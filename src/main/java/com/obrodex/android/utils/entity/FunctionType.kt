package com.obrodex.android.utils.entity

/** What a function button does. */
enum class FunctionType {
    NONE,
    TOGGLE,
    PRESET,
}
