package com.obrodex.android.ui.path

/** The tick shape a picker draws beside its values: none, or the film roll of the film looks. */
enum class Paths {
    NONE,
    FILM_ROLL,
    FUNCTION_PACKAGE,
}
