/*
 * Invokes the given cancellation callback once, synchronously, with no other work.
 */
package com.obrodex.android.camera.ui.component

fun horizontalPickerCancelAnimation(
    onAnimationCancelled: () -> Unit
) {
    onAnimationCancelled.invoke()
}
