package com.obrodex.android.utils.entity

/** Opacity of the grids. [presetValue] is the value stored in settings and presets. */
enum class GridsOpacity(val presetValue: Int) {
    OP_25(0),
    OP_50(1),
    OP_75(2),
    OP_100(3);

    companion object {
        @JvmField
        val DEFAULT: GridsOpacity = OP_100

        val Default: GridsOpacity
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): GridsOpacity = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
