package com.obrodex.android.camera.ui.component

/**
 * Invokes the animation-cancelled callback.
 *
 * @param onAnimationCancelled Callback to invoke.
 */
private fun runAnimationCancelled(onAnimationCancelled: () -> Unit) {
    // Runs synchronously on the caller's thread, and exceptions from the callback propagate.
    onAnimationCancelled()
}
