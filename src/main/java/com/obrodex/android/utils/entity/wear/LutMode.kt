/*
 * Maps LUT modes to integer codes 0 to 2, and fromValue returns null for any code that matches
 * none of them.
 */
package com.obrodex.android.utils.entity.wear

enum class LutMode(val value: Int) {
    NO_LUT(0),
    PREVIEW(1),
    RECORD(2);

    companion object {
        fun fromValue(value: Int): LutMode? = entries.find { it.value == value }
    }
}
