package com.obrodex.android.camera.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The haptic feedback that the camera screen provides to its content: it passes each request on
 * to the platform's [hapticFeedback] while [enabled], and drops it otherwise (the camera screen
 * turns it off while recording).
 */
class HapticFeedbackState(private val hapticFeedback: HapticFeedback) : HapticFeedback {
    var enabled: Boolean = true

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        if (enabled) {
            hapticFeedback.performHapticFeedback(hapticFeedbackType)
        }
    }
}
