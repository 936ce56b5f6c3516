package com.obrodex.android.camera.ui.entity

/**
 * One tick of a value slider: its [label], whether it is a major (labelled) tick, and the
 * numeric [value] it selects. [swipeStep] is the number of ticks one swipe moves.
 */
data class SliderItem(val label: String, val isMajor: Boolean, val value: Float, val swipeStep: Int = 1) {
    /** A tick whose value is read from its label (such as "+0.5"). */
    constructor(swipeStep: Int, label: String, isMajor: Boolean) :
        this(label, isMajor, label.toFloatOrNull() ?: 0f, swipeStep)
}
