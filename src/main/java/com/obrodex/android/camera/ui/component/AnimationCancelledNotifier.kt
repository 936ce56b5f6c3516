/*
 * Runs the supplied cancellation callback once, directly, inside a suspend function.
 */
package com.obrodex.android.camera.ui.component

suspend fun notifyAnimationCancelled(onAnimationCancelled: () -> Unit) {
    onAnimationCancelled()
}
